package A7

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager

/** Keyboard actions of the text inputs; kind 14 = done: clear the focus. */
class KeyboardDoneAction(private val kind: Int, private val first: Any?) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        when (kind) {
            14 -> (first as FocusManager).clearFocus()
            else -> throw IllegalArgumentException("unknown kind $kind")
        }
    }
}
