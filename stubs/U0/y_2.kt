// Stub: minified name of androidx.compose.ui.text.input.TextFieldValue (wraps the real value):
// a = annotatedString (a.v = its text), b = selection (packed TextRange: start high, end low).
package U0

import androidx.compose.ui.text.input.TextFieldValue

class y_2(val real: TextFieldValue) {
    val a: Text get() = Text(real.annotatedString.text)
    val b: Long get() = (real.selection.start.toLong() shl 32) or (real.selection.end.toLong() and 0xFFFFFFFFL)

    /** AnnotatedString; v = text */
    class Text(@JvmField val v: String)
}
