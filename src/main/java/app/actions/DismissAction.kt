package app.actions

import androidx.compose.runtime.MutableState

/** Closes a dialog: its [shown] flag turns false (the language picker's close button and outside taps). */
class DismissAction(private val shown: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        shown.value = false
    }
}
