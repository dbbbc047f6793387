package waveform

/**
 * Where the waveform bars sit in the canvas height.
 */
enum class Alignment { Top, Center, Bottom }
