// Stub: minified name of androidx.compose.ui.Alignment.Companion (the alignment constants; the
// letters run over the nine 2D alignments, then Top/CenterVertically/Bottom, then
// Start/CenterHorizontally/End).
package g0

import androidx.compose.ui.Alignment

object b_2 {
    /** TopStart (the Box default alignment) */
    @JvmField
    val v: Alignment = Alignment.TopStart

    /** TopCenter (a second TopCenter reference, used by the selection overlay's rotation label) */
    @JvmField
    val A: Alignment = Alignment.TopCenter

    /** TopCenter */
    @JvmField
    val G: Alignment = Alignment.TopCenter

    /** Center */
    @JvmField
    val J: Alignment = Alignment.Center

    /** CenterEnd */
    @JvmField
    val K: Alignment = Alignment.CenterEnd

    /** BottomCenter */
    @JvmField
    val M: Alignment = Alignment.BottomCenter

    /** Top */
    @JvmField
    val O: Alignment.Vertical = Alignment.Top

    /** CenterVertically */
    @JvmField
    val P: Alignment.Vertical = Alignment.CenterVertically

    /** Start */
    @JvmField
    val R: Alignment.Horizontal = Alignment.Start

    /** CenterHorizontally */
    @JvmField
    val S: Alignment.Horizontal = Alignment.CenterHorizontally

    /** TopEnd */
    @JvmField
    val B: Alignment = Alignment.TopEnd
}
