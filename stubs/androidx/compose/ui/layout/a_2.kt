// Stub: minified name of androidx.compose.ui.layout.OnGloballyPositionedModifierKt; d =
// onGloballyPositioned.
package androidx.compose.ui.layout

import androidx.compose.ui.Modifier
import g0.r_2

object a_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun d(modifier: Modifier, onGloballyPositioned: Function1<*, *>): r_2 =
        r_2.wrap(modifier.onGloballyPositioned(onGloballyPositioned as (LayoutCoordinates) -> Unit))
}
