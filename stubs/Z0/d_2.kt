// Stub: minified name of androidx.compose.ui.text.style.Hyphens (values 1 None, 2 Auto); a =
// equals on the values.
package Z0

object d_2 {
    @JvmStatic
    fun a(value: Int, other: Int): Boolean = value == other
}
