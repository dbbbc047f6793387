package E7

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color

/** StageCanvas's content (v): the stage grid, one line every 40 px over the whole canvas. */
object D_2 {
    @JvmField
    val v: Function3<*, *, *, *> = (@Composable { _: BoxWithConstraintsScope -> StageGrid() }) as Function3<*, *, *, *>

    @Composable
    private fun StageGrid() {
        Canvas(Modifier.fillMaxSize()) {
            val step = 40f
            val color = Color.Gray.copy(alpha = 0.3f)
            var x = 0f
            while (x <= size.width) {
                drawLine(color, Offset(x, 0f), Offset(x, size.height))
                x += step
            }
            var y = 0f
            while (y <= size.height) {
                drawLine(color, Offset(0f, y), Offset(size.width, y))
                y += step
            }
        }
    }
}
