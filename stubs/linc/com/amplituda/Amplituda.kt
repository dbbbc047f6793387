// Stand-in for the Amplituda SDK (linc.com.amplituda, FFmpeg-based amplitude extraction; served by
// no reachable registry). Same call shape as the real library. It decodes uncompressed PCM WAV
// files itself (one amplitude per frame of 1024 samples: the frame's peak, 0..100); any other
// format yields an empty amplitude list.
package linc.com.amplituda

import android.content.Context
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlin.math.abs

class Amplituda(val context: Context) {
    /** processAudio(path): the processing output of a local audio file. */
    fun processAudio(audio: String): AmplitudaProcessingOutput<String> = AmplitudaProcessingOutput(audio)
}

class AmplitudaProcessingOutput<T>(val input: T) {
    /** get(): the result of the processing. */
    fun get(): AmplitudaResult<T> = AmplitudaResult(input, (input as? String)?.let { wavAmplitudes(File(it)) } ?: emptyList())
}

class AmplitudaResult<T>(val audioSource: T, private val amplitudes: List<Int>) {
    fun amplitudesAsList(): List<Int> = amplitudes
}

/** The peaks of [file]'s 1024-sample frames (all channels), 0..100, if it is a PCM WAV file of 8 or 16 bits; else none. */
private fun wavAmplitudes(file: File): List<Int> {
    if (!file.isFile) return emptyList()
    val bytes = ByteBuffer.wrap(file.readBytes()).order(ByteOrder.LITTLE_ENDIAN)
    if (bytes.limit() < 12 || String(bytes.array(), 0, 4) != "RIFF" || String(bytes.array(), 8, 4) != "WAVE") return emptyList()
    var channels = 0
    var bits = 0
    var position = 12
    while (position + 8 <= bytes.limit()) {
        val id = String(bytes.array(), position, 4)
        val size = bytes.getInt(position + 4)
        val body = position + 8
        if (id == "fmt ") {
            if (bytes.getShort(body).toInt() != 1) return emptyList()
            channels = bytes.getShort(body + 2).toInt()
            bits = bytes.getShort(body + 14).toInt()
        } else if (id == "data") {
            if (channels <= 0 || (bits != 8 && bits != 16)) return emptyList()
            val sampleBytes = bits / 8
            val end = minOf(bytes.limit(), body + size)
            val frameBytes = 1024 * channels * sampleBytes
            val amplitudes = mutableListOf<Int>()
            var frame = body
            while (frame < end) {
                var peak = 0
                var at = frame
                while (at + sampleBytes <= minOf(end, frame + frameBytes)) {
                    val sample = if (bits == 8) abs((bytes.get(at).toInt() and 0xff) - 128) * 256 else abs(bytes.getShort(at).toInt())
                    if (sample > peak) peak = sample
                    at += sampleBytes
                }
                amplitudes += peak * 100 / 32768
                frame += frameBytes
            }
            return amplitudes
        }
        position = body + size + (size and 1)
    }
    return emptyList()
}
