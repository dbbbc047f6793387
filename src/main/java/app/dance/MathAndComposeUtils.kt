package app.dance

import java.io.InputStream
import java.io.OutputStream

/** Small helpers shared by the app (Java callers use the static forms). */
object MathAndComposeUtils {
    /** Copies all bytes of [input] to [output]; neither stream is closed. */
    @JvmStatic
    fun copyStream(input: InputStream, output: OutputStream) {
        input.copyTo(output)
    }

    /** [value] clamped to [min]..[max] (kotlin.ranges.coerceIn). */
    @JvmStatic
    fun coerceInInt(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)
}
