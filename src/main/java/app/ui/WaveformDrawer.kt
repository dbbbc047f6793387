/*
 * Draws one rounded bar per precomputed height, each placed barSpacing to the right of the
 * previous one and positioned vertically by alignment. On every draw it also writes the canvas
 * size and how many bars fit into states that AudioWaveform reads to rebuild the heights.
 */
package app.ui

import android.util.Log
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.unit.Dp
import waveform.Alignment

internal class WaveformDrawer(
    private val barSpacing: Dp,
    private val amplitudes: List<Float>,
    private val canvasSizeState: MutableState<Size>,
    private val spikesState: MutableFloatState,
    private val barBrush: Brush,
    private val alignment: Alignment,
    private val barWidth: Dp,
    private val barCorner: Dp,
    private val barStyle: DrawStyle,
) : (DrawScope) -> Unit {

    override fun invoke(drawScope: DrawScope) = with(drawScope) {
        val amplitudes = amplitudes
        Log.d("AudioWaveform", "Draw audio waveform in canvas")
        var offsetY: Float
        canvasSizeState.value = size
        // Fractional counts are kept here: a 300 px width with 6 px per bar gives 50, while 303 px
        // gives 50.5, which AudioWaveform truncates to 50.
        spikesState.floatValue = size.width / barSpacing.toPx()

        amplitudes.forEachIndexed { index, spike ->
            offsetY = when (alignment) {
                Alignment.Top -> 0f
                // Centers the bar vertically, so a 40 px bar on a 100 px canvas starts at 30.
                Alignment.Center -> size.height / 2F - spike / 2F
                Alignment.Bottom -> size.height - spike
            }

            drawRoundRect(
                brush = barBrush,
                topLeft = Offset(
                    x = barSpacing.toPx() * index,
                    y = offsetY,
                ),
                size = Size(
                    width = barWidth.toPx(),
                    height = spike,
                ),
                cornerRadius = CornerRadius(barCorner.toPx(), barCorner.toPx()),
                style = barStyle,
            )
        }
    }
}
