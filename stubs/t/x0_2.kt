// Stub: minified name of androidx.compose.animation.core's visibility thresholds; a = the receiver
// of IntOffset.VisibilityThreshold (IntOffset.Companion), read and left unused where the
// threshold IntOffset(1, 1) is then built in place.
package t

import androidx.compose.ui.unit.IntOffset

object x0_2 {
    @JvmField
    val a: IntOffset.Companion = IntOffset.Companion
}
