package app.choreography.ui3

import android.graphics.PointF
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import app.crew.editor.RotatedRect
import kotlin.math.cos
import kotlin.math.sin

/**
 * Projects the four corners of [rect] onto [axis] (a unit vector) and returns the smallest and the
 * largest projection: the rectangle's extent along that axis, for the separating axis test of
 * ComposeHelper.findChildContainingPoint.
 */
fun projectOnto(rect: RotatedRect, axis: PointF): Pair<Float, Float> {
    val halfWidth = rect.size.width / 2
    val halfHeight = rect.size.height / 2
    val cos = cos(rect.radians.toDouble()).toFloat()
    val sin = sin(rect.radians.toDouble()).toFloat()
    var min = Float.POSITIVE_INFINITY
    var max = Float.NEGATIVE_INFINITY
    for ((dx, dy) in listOf(-halfWidth to -halfHeight, halfWidth to -halfHeight, halfWidth to halfHeight, -halfWidth to halfHeight)) {
        val x = dx * cos - dy * sin + rect.center.x
        val y = dy * cos + dx * sin + rect.center.y
        val projection = x * axis.x + y * axis.y
        if (projection < min) min = projection
        if (projection > max) max = projection
    }
    return min to max
}

/**
 * Whether the name/colour edit sheet should hide its colour palette: true while the soft keyboard is
 * shown (the palette then only takes effect on compact widths, see nameColorSheetContent).
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun rememberEditState(): State<Boolean> = rememberUpdatedState(WindowInsets.isImeVisible)
