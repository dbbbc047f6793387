// Stub: minified name of androidx.compose.ui.text.TextLayoutResult; wraps the real result.
// a = getBidiRunDirection, e = getLineForOffset, k = getWordBoundary (packed like TextRange).
package O0

import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.ResolvedTextDirection

class F_2(val real: TextLayoutResult) {
    /** getBidiRunDirection */
    fun a(offset: Int): ResolvedTextDirection = real.getBidiRunDirection(offset)

    /** getLineForOffset */
    fun e(offset: Int): Int = real.getLineForOffset(offset)

    /** getWordBoundary, packed start shl 32 or end */
    fun k(offset: Int): Long {
        val range = real.getWordBoundary(offset)
        return (range.start.toLong() shl 32) or (range.end.toLong() and 0xFFFFFFFFL)
    }
}
