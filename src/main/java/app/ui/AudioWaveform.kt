/*
 * Draws audio amplitudes as a row of rounded bars on a Canvas. Bar sizes are clamped to fixed
 * ranges and passed with the computed bar heights to WaveformDrawer, which writes the canvas size
 * and the number of bars that fit back into two states held here. The first draw has a count of 0
 * and so draws no bars; the count it writes recomposes this function, and the heights are then
 * rebuilt by reducing the amplitudes to that count and rescaling them from 1 up to the canvas
 * height.
 */
package app.ui

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.coerceIn
import androidx.compose.ui.unit.dp
import audio.Amplitudes
import util.splitTo
import waveform.Alignment
import waveform.AmplitudeType
import kotlin.math.ceil
import kotlin.math.roundToInt

abstract class AudioWaveform {
    companion object {
        /**
         * Width is clamped to 1–24 dp, while corner radius and spacing share the range from 0 dp
         * to half the largest width, 12 dp.
         */
        private val MinBarWidth = 1.dp
        private val MaxBarWidth = 24.dp
        private val MinCornerRadius = 0.dp
        private val MaxCornerRadius = MaxBarWidth / 2f
        private val MinSpacing = MinCornerRadius
        private val MaxSpacing = MaxCornerRadius

        /**
         * A function that composes an audio waveform canvas.
         *
         * @param modifier - [Modifier] applied to the canvas.
         * @param barBrush - A [Brush] for the bar
         * @param alignment - A [Alignment] of bar in [Canvas]
         * @param amplitudeType - A [AmplitudeType] of bar amplitude
         * @param barWidth - A width of bar
         * @param barSpacing - A [Dp] of spacing between bars
         * @param amplitudes - A [Amplitudes] list for bar height computing
         * @param barCorner corner radius of bar
         * @param drawStyle A [DrawStyle] of the bars
         */
        @Composable
        fun Waveform(
            modifier: Modifier = Modifier,
            drawStyle: DrawStyle = Fill,
            barBrush: Brush,
            alignment: Alignment = Alignment.Center,
            amplitudeType: AmplitudeType = AmplitudeType.Avg,
            barWidth: Dp,
            barCorner: Dp,
            barSpacing: Dp,
            amplitudes: Amplitudes,
        ) {
            val barWidth = remember(barWidth) {
                barWidth.coerceIn(minimumValue = MinBarWidth, maximumValue = MaxBarWidth)
            }

            val barRadius = remember(barCorner) {
                barCorner.coerceIn(minimumValue = MinCornerRadius, maximumValue = MaxCornerRadius)
            }

            val barSpacing = remember(barSpacing) {
                barSpacing.coerceIn(minimumValue = MinSpacing, maximumValue = MaxSpacing)
            }

            // Distance from one bar's left edge to the next, so a 4 dp bar with 2 dp spacing
            // advances 6 dp.
            val actualBarSpacing = remember(barWidth, barSpacing) {
                barSpacing + barWidth
            }

            // Written by WaveformDrawer on each draw; its height sets the tallest bar.
            val canvasSizeState = remember { mutableStateOf(Size(0F, 0F)) }
            val spikesState = remember { mutableFloatStateOf(0F) }
            // Read here in composition, so a new bar count from the drawer recomposes this
            // function and rekeys drawListener.
            val spikes = spikesState.floatValue

            val brush = barBrush

            val drawListener = remember(amplitudes, spikes, amplitudeType) {
                val targetSpikes = spikes.toInt()
                // The height comes from the size stored at the last draw and is read only when a
                // key of this block changes; it is kept at least 1 so the reducer's range 1..max
                // never has its maximum below its minimum, which coerceIn rejects.
                val max = canvasSizeState.value.height.coerceAtLeast(1f)

                // With no amplitudes or no bars to fill, every bar gets the minimum height 1; a
                // count of 0 gives an empty list.
                val actualAmplitudes =
                    amplitudes
                        .map(Int::toFloat)
                        .takeUnless(List<Float>::isEmpty)
                        ?.takeUnless { targetSpikes == 0 }
                        ?: return@remember List(targetSpikes) { 1F } // default state

                val reducer = AmplitudeReducer(
                    amplitudeType = amplitudeType,
                    scaleMax = max,
                )

                // if target state greater than amplitudes state, resize amplitudes
                // ONLY for visualization
                // all value in actual amplitudes partition are same
                // and filled for preview
                val safeAmplitudes = when {
                    targetSpikes > actualAmplitudes.size -> {
                        // Each amplitude is repeated ceil(bars / lastIndex) times before
                        // splitting; for example, 3 amplitudes for 5 bars give 2.5, rounded up to
                        // 3, so 9 values go to splitTo. A single amplitude has lastIndex 0, which
                        // gives 0 copies and an empty list.
                        val proportion = actualAmplitudes.lastIndex
                            .takeIf { it != 0 }
                            ?.let { targetSpikes.toFloat() / it }
                            ?: 0f
                        val size = ceil(proportion)
                            .roundToInt()

                        actualAmplitudes
                            .map { amplitude ->
                                List(size) { amplitude }
                            }
                            .flatten()
                            .splitTo(
                                expectedListSize = targetSpikes,
                                partitionFlattener = reducer,
                            )
                    }

                    else -> actualAmplitudes
                        .splitTo(
                            expectedListSize = targetSpikes,
                            partitionFlattener = reducer,
                        )
                }

                val barMax = max - 1f
                val barMin = 1f

                // Rescales linearly so the smallest value maps to 1 and the largest to the canvas
                // height; with height 101, the values 2, 5 and 8 become 1, 51 and 101. An empty
                // list maps to empty without calling min.
                safeAmplitudes
                    .map { barPartition ->
                        val amplitudeMin = safeAmplitudes.min()
                        val amplitudeMax = safeAmplitudes.max()

                        val coefficient = (barPartition - amplitudeMin) / (amplitudeMax - amplitudeMin)
                        val coefficientNormalized = when {
                            // When all values are equal the division is 0/0, so the coefficient is
                            // forced to 0 and every bar is 1 px tall.
                            amplitudeMax - amplitudeMin == 0f -> 0f
                            else -> coefficient
                        }

                        (barMax * coefficientNormalized) + barMin
                    }
            }

            // An alpha below 1 makes the layer render offscreen under the default compositing
            // strategy; the caller's modifier is applied inside that layer.
            Canvas(
                modifier = Modifier
                    .graphicsLayer(alpha = 0.99f)
                    .then(modifier),
                onDraw = WaveformDrawer(
                    amplitudes = drawListener,
                    barBrush = brush,
                    canvasSizeState = canvasSizeState,
                    spikesState = spikesState,
                    alignment = alignment,
                    barWidth = barWidth,
                    barCorner = barRadius,
                    barStyle = drawStyle,
                    barSpacing = actualBarSpacing,
                ),
            )
        }
    }
}
