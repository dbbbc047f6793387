// Stub: minified name of androidx.compose.ui.focus.FocusRequesterModifierKt; a = focusRequester.
package androidx.compose.ui.focus

import androidx.compose.ui.Modifier
import g0.r_2

object a_2 {
    @JvmStatic
    fun a(modifier: Modifier, focusRequester: FocusRequester): r_2 = r_2.wrap(modifier.focusRequester(focusRequester))
}
