package app.ui.progress

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import kotlin.math.roundToInt

/** Loading progress (a fraction 0..1) as a percentage. */
@Composable
fun ProgressLabel(progress: Double) {
    Text("${(progress.coerceIn(0.0, 1.0) * 100).roundToInt()}%")
}
