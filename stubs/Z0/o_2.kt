// Stub: minified name of androidx.compose.ui.text.style.TextGeometricTransform; c = its None (no
// scale or skew).
package Z0

import androidx.compose.ui.text.style.TextGeometricTransform

object o_2 {
    @JvmField val c: TextGeometricTransform = TextGeometricTransform()
}
