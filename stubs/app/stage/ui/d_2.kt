// Stub: minified name of androidx.compose.ui.unit.IntOffsetKt (merged under an app package);
// n(x, y) = IntOffset(x, y) as its packed value (x high 32 bits, y low 32 bits).
package app.stage.ui

object d_2 {
    @JvmStatic
    fun n(x: Int, y: Int): Long = (x.toLong() shl 32) or (y.toLong() and 0xFFFFFFFFL)
}
