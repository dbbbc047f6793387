// Stub: minified name of androidx.compose.ui.text.TextRange (helpers on the packed value: start in
// the high 32 bits, end in the low); d = max, e = min.
package O0

object H_2 {
    @JvmStatic
    fun d(range: Long): Int = maxOf((range shr 32).toInt(), range.toInt())

    @JvmStatic
    fun e(range: Long): Int = minOf((range shr 32).toInt(), range.toInt())
}
