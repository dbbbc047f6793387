// Stub: minified name of androidx.compose.foundation.layout.SizeKt (size modifiers).
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import g0.r_2

object d_2 {
    /** fillMaxSize(fraction) */
    @JvmStatic
    fun c(modifier: Modifier, fraction: Float): r_2 = r_2(modifier.fillMaxSize(fraction))

    /** fillMaxWidth(fraction) */
    @JvmStatic
    fun d(modifier: Modifier, fraction: Float): r_2 = r_2(modifier.fillMaxWidth(fraction))

    /** height(dp) */
    @JvmStatic
    fun e(modifier: Modifier, height: Float): r_2 = r_2(modifier.height(height.dp))

    /** widthIn(min, max) with default-mask (bit 0 min, bit 1 max: Dp.Unspecified) */
    @JvmStatic
    fun q(modifier: Modifier, min: Float, max: Float, mask: Int): r_2 = r_2(
        modifier.widthIn(
            if ((mask and 1) != 0) Dp.Unspecified else min.dp,
            if ((mask and 2) != 0) Dp.Unspecified else max.dp,
        ),
    )

    /** size(dp) */
    @JvmStatic
    fun k(modifier: Modifier, size: Float): r_2 = r_2(modifier.size(size.dp))

    /** width(dp) */
    @JvmStatic
    fun o(modifier: Modifier, width: Float): r_2 = r_2(modifier.width(width.dp))

    /** widthIn(min, max) */
    @JvmStatic
    fun p(modifier: Modifier, min: Float, max: Float): r_2 = r_2(modifier.widthIn(min.dp, max.dp))

    /** FillWholeMaxHeight: Modifier.fillMaxHeight() */
    @JvmField
    val b: r_2 = r_2(androidx.compose.ui.Modifier.fillMaxHeight())

    /** heightIn(min, max) with default-mask (bit 0 min, bit 1 max: Dp.Unspecified) */
    @JvmStatic
    fun g(modifier: Modifier, min: Float, max: Float, mask: Int): r_2 = r_2(
        modifier.heightIn(
            if ((mask and 1) != 0) Dp.Unspecified else min.dp,
            if ((mask and 2) != 0) Dp.Unspecified else max.dp,
        ),
    )
}
