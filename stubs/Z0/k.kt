// Stub: minified name of androidx.compose.ui.text.style.TextDirection (values 1 Ltr, 2 Rtl,
// 3 Content, 4 ContentOrLtr, 5 ContentOrRtl); a = equals on the values.
package Z0

object k {
    @JvmStatic
    fun a(value: Int, other: Int): Boolean = value == other
}
