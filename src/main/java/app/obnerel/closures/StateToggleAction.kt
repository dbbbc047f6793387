/*
 * Sets a Boolean state to false in mode 0 and other values, and flips it in modes 1 and 2.
 */
package app.obnerel.closures

import androidx.compose.runtime.MutableState

class StateToggleAction(
    val state: MutableState<Boolean>,
    val mode: Int,
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> state.value = false
            1, 2 -> state.value = !state.value
            else -> state.value = false
        }
    }
}
