// Stub: minified name of androidx.compose.foundation.layout.PaddingKt (padding modifiers and
// PaddingValues factories).
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import g0.r_2

object a_2 {
    /** PaddingValues(horizontal, vertical) */
    @JvmStatic
    fun a(horizontal: Float, vertical: Float): z.f0_2 = z.f0_2(horizontal, vertical, horizontal, vertical)

    /** padding(paddingValues) */
    @JvmStatic
    fun k(modifier: Modifier, padding: PaddingValues): r_2 = r_2.wrap(modifier.padding(padding))

    /** padding(all) */
    @JvmStatic
    fun l(modifier: Modifier, all: Float): r_2 = r_2.wrap(modifier.padding(all.dp))

    /** padding(start, top, end, bottom) with default-mask (a set bit gives 0.dp) */
    @JvmStatic
    fun p(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): r_2 =
        r_2.wrap(
            modifier.padding(
                start = if ((mask and 1) != 0) 0.dp else start.dp,
                top = if ((mask and 2) != 0) 0.dp else top.dp,
                end = if ((mask and 4) != 0) 0.dp else end.dp,
                bottom = if ((mask and 8) != 0) 0.dp else bottom.dp,
            ),
        )

    /** offset(x, y) (OffsetKt, merged into this class) */
    @JvmStatic
    fun i(modifier: Modifier, x: Float, y: Float): r_2 = r_2.wrap(modifier.offset(x.dp, y.dp))

    /** padding(horizontal, vertical) with default-mask (a set bit gives 0.dp) */
    @JvmStatic
    fun j(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): r_2 =
        r_2.wrap(
            modifier.padding(
                horizontal = if ((mask and 1) != 0) 0.dp else horizontal.dp,
                vertical = if ((mask and 2) != 0) 0.dp else vertical.dp,
            ),
        )

    /** padding(horizontal, vertical) with default-mask (a set bit gives 0.dp) */
    @JvmStatic
    fun n(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): r_2 = j(modifier, horizontal, vertical, mask)

    /** PaddingValues(start, top, end, bottom) with default-mask (a set bit gives 0.dp) */
    @JvmStatic
    fun c(start: Float, top: Float, end: Float, bottom: Float, mask: Int): z.f0_2 = z.f0_2(
        if ((mask and 1) != 0) 0f else start,
        if ((mask and 2) != 0) 0f else top,
        if ((mask and 4) != 0) 0f else end,
        if ((mask and 8) != 0) 0f else bottom,
    )

    /** aspectRatio(ratio, matchHeightConstraintsFirst) (AspectRatioKt, merged into this class) */
    @JvmStatic
    fun d(modifier: Modifier, ratio: Float, matchHeightConstraintsFirst: Boolean): r_2 =
        r_2.wrap(modifier.aspectRatio(ratio, matchHeightConstraintsFirst))

    /** width(IntrinsicSize) (IntrinsicKt, merged into this class): 0 Min, 1 Max */
    @JvmStatic
    fun l(modifier: Modifier, intrinsicSize: Int): r_2 =
        r_2.wrap(modifier.width(if (intrinsicSize == 0) IntrinsicSize.Min else IntrinsicSize.Max))

    /** height(IntrinsicSize) (IntrinsicKt, merged into this class): 0 Min, 1 Max */
    @JvmStatic
    fun g(modifier: Modifier, intrinsicSize: Int): r_2 =
        r_2.wrap(modifier.height(if (intrinsicSize == 0) IntrinsicSize.Min else IntrinsicSize.Max))
}
