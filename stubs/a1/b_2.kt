// Stub: minified name of androidx.compose.ui.unit.Density; v0(px) = toDp(px) as the Dp's float
// value (an extension: import a1.v0); y(dp) = toPx(dp).
package a1

import androidx.compose.ui.unit.Density

typealias b_2 = Density

/** toDp(px: Float) */
fun Density.v0(px: Float): Float = px.toDp().value

/** toPx(dp: Dp), the dp given as its float value */
fun Density.y(dp: Float): Float = androidx.compose.ui.unit.Dp(dp).toPx()
