package app.ui.settings

import androidx.compose.runtime.MutableState

/**
 * A click that picks [value]: it becomes the value of [state] (kind 12: a language tag of the
 * language list). Every kind acts alike.
 */
class ValueSelectAction<T>(
    val value: T,
    val kind: Int,
    val state: MutableState<T>,
) : () -> Unit {
    override fun invoke() {
        state.value = value
    }
}
