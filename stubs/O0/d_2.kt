// Stub: minified name of androidx.compose.ui.text.AnnotatedString.Range; wraps the real range:
// a = item, b = start, c = end.
package O0

import androidx.compose.ui.text.AnnotatedString

class d_2(val real: AnnotatedString.Range<*>) {
    val a: Any? get() = real.item
    val b: Int get() = real.start
    val c: Int get() = real.end
}
