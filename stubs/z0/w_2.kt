// Stub: minified name of androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt; a =
// pointerInput(key1, block) (block: a lowered suspend lambda or a suspend function object).
package z0

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput
import g0.r_2

object w_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(modifier: Modifier, key1: Any?, block: Any): r_2 =
        r_2.wrap(modifier.pointerInput(key1, block as suspend PointerInputScope.() -> Unit))
}
