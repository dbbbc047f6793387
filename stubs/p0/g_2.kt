// Stub: minified name of androidx.compose.ui.graphics.drawscope.Fill; a = the Fill object.
package p0

import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill

object g_2 {
    @JvmField val a: DrawStyle = Fill
}
