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

    /** [value], at least [min] (kotlin.ranges.coerceAtLeast). */
    @JvmStatic
    fun coerceAtLeast(value: Float, min: Float): Float = value.coerceAtLeast(min)

    /** [value], at most [max] (kotlin.ranges.coerceAtMost). */
    @JvmStatic
    fun coerceAtMost(value: Float, max: Float): Float = value.coerceAtMost(max)

    /** kotlin-reflect's Caller.checkArguments: a caller takes as many arguments as it has parameter types. */
    @JvmStatic
    fun checkArgumentCount(caller: reflect.MemberCallable, args: Array<Any?>) {
        if (caller.parameterTypes.size != args.size) {
            throw IllegalArgumentException("Callable expects ${caller.parameterTypes.size} arguments, but ${args.size} were provided.")
        }
    }
}
