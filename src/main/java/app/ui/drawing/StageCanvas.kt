package app.ui.drawing

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.DrawScope

/** A canvas for a formation preview: [onDraw] paints the stage into the modifier's bounds. */
@Composable
fun StageCanvas(modifier: Modifier, onDraw: DrawScope.() -> Unit) {
    Canvas(modifier, onDraw)
}

/** A canvas on the timeline (transition blocks). */
@Composable
fun TimelineCanvas(modifier: Modifier, onDraw: DrawScope.() -> Unit) {
    Canvas(modifier, onDraw)
}
