// Stand-in for the Amplituda SDK (linc.com.amplituda, FFmpeg-based amplitude extraction; served by
// no reachable registry). Same call shape as the real library; it decodes nothing, so every file
// yields an empty amplitude list.
package linc.com.amplituda

import android.content.Context

class Amplituda(val context: Context) {
    /** processAudio(path): the processing output of a local audio file. */
    fun processAudio(audio: String): AmplitudaProcessingOutput<String> = AmplitudaProcessingOutput(audio)
}

class AmplitudaProcessingOutput<T>(val input: T) {
    /** get(): the result of the processing. */
    fun get(): AmplitudaResult<T> = AmplitudaResult(input, emptyList())
}

class AmplitudaResult<T>(val audioSource: T, private val amplitudes: List<Int>) {
    fun amplitudesAsList(): List<Int> = amplitudes
}
