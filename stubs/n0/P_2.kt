// Stub: minified name of androidx.compose.ui.graphics.Shadow; d = Shadow.None.
package n0

import androidx.compose.ui.graphics.Shadow

object P_2 {
    @JvmField val d: Shadow = Shadow.None
}
