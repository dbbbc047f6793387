// Stub: minified name of androidx.compose.ui.graphics.drawscope.DrawScope (the runtime hands in the
// real scope, so a typealias with the minified members as extensions: import p0.a / p0.getSize_NH_jbRc).
// a() = density, getSize_NH_jbRc() = size as its packed Long, d_2.Z(...) = drawPath (companion ext).
package p0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill

typealias d_2 = DrawScope

/** density */
fun DrawScope.a(): Float = density

/** getSize-NH-jbRc: the size packed as width bits (high) and height bits (low) */
fun DrawScope.getSize_NH_jbRc(): Long =
    (size.width.toRawBits().toLong() shl 32) or (size.height.toRawBits().toLong() and 0xFFFFFFFFL)

/** drawPath$default(scope, path, color, style, mask): alpha, colorFilter and blendMode default */
fun DrawScope.Companion.Z(scope: DrawScope, path: Path, color: Color, style: DrawStyle?, mask: Int) {
    scope.drawPath(path, color, style = style ?: Fill)
}
