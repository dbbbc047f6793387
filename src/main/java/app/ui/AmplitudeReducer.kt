package app.ui

import waveform.AmplitudeType

/**
 * Reduces a list of amplitudes to a single value according to
 *   the given [AmplitudeType]
 */
internal class AmplitudeReducer(
    private val amplitudeType: AmplitudeType,
    private val scaleMax: Float,
) : (List<Float>) -> Float {

    private val scaleMin = 1f

    /**
     * min() and max() throw on an empty partition. The result is always clamped into [1,
     * scaleMax].
     */
    override fun invoke(partition: List<Float>): Float {
        val amplitude = when (amplitudeType) {
            AmplitudeType.Avg -> partition.average().toFloat()
            AmplitudeType.Min -> partition.min()
            AmplitudeType.Max -> partition.max()
        }

        return amplitude.coerceIn(scaleMin, scaleMax)
    }
}
