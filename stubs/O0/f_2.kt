// Stub: minified name of androidx.compose.ui.text.AnnotatedString; wraps the real string: v = text,
// G = annotations (internal in compose-ui-text; each range wrapped as O0.d_2), null when none.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package O0

import androidx.compose.ui.text.AnnotatedString

class f_2(val real: AnnotatedString) {
    val v: String get() = real.text

    val G: List<d_2>? get() = real.annotations?.map { d_2(it) }
}
