// Stand-in: minified name of a Compose font (androidx.compose.ui.text.font.Font's implementation)
// as the font-synthesis code reads it: b = weight, c = style (0 Normal, 1 Italic).
package T0

open class F_2(@JvmField val b: z_2, @JvmField val c: Int)
