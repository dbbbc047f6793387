package app.ui.preview

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color

/** A small drawing of a formation: a dot per dancer position (positions in the canvas's pixels). */
@Composable
fun FormationPreview(modifier: Modifier, positions: Map<String, Offset>) {
    Canvas(modifier) {
        for (position in positions.values) {
            drawCircle(Color.Gray, radius = 4f, center = position)
        }
    }
}
