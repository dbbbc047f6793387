package audio

/**
 * Amplitudes of an audio file as the waveform composable takes them (Amplituda gives them as a
 * list of ints), one value per sample.
 */
typealias Amplitudes = List<Int>
