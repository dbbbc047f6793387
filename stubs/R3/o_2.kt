// Stub: minified name of androidx.compose.ui.graphics.vector.PathBuilder (merged class; the
// constructor's kind/flag pick the path-builder form). Each call appends the PathNode the real
// PathBuilder appends; v = the node list.
package R3

import androidx.compose.ui.graphics.vector.PathNode

@Suppress("UNUSED_PARAMETER")
class o_2(kind: Int, flag: Boolean) {
    @JvmField
    val v: ArrayList<Any?> = ArrayList(32)

    /** close */
    fun k() { v.add(PathNode.Close) }
    /** curveToRelative */
    fun l(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) {
        v.add(PathNode.RelativeCurveTo(dx1, dy1, dx2, dy2, dx3, dy3))
    }
    /** horizontalLineToRelative */
    fun n(dx: Float) { v.add(PathNode.RelativeHorizontalTo(dx)) }
    /** lineTo */
    fun o(x: Float, y: Float) { v.add(PathNode.LineTo(x, y)) }
    /** lineToRelative */
    fun p(dx: Float, dy: Float) { v.add(PathNode.RelativeLineTo(dx, dy)) }
    /** moveTo */
    fun q(x: Float, y: Float) { v.add(PathNode.MoveTo(x, y)) }
    /** reflectiveCurveToRelative */
    fun r(dx1: Float, dy1: Float, dx2: Float, dy2: Float) {
        v.add(PathNode.RelativeReflectiveCurveTo(dx1, dy1, dx2, dy2))
    }
    /** verticalLineToRelative */
    fun t(dy: Float) { v.add(PathNode.RelativeVerticalTo(dy)) }
}
