package waveform

/**
 * How the amplitudes falling into one bar are reduced to its height.
 */
enum class AmplitudeType { Avg, Min, Max }
