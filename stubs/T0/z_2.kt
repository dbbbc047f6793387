// Stub: minified name of androidx.compose.ui.text.font.FontWeight (wraps the real weight): v =
// weight, a = compareTo; G = FontWeight.W600 (the weight from which bold is synthesized).
package T0

import androidx.compose.ui.text.font.FontWeight

class z_2(val real: FontWeight) {
    val v: Int get() = real.weight

    fun a(other: z_2): Int = real.compareTo(other.real)

    override fun equals(other: Any?): Boolean = other is z_2 && other.real == real
    override fun hashCode(): Int = real.hashCode()

    companion object {
        @JvmField
        val G: z_2 = z_2(FontWeight.W600)

        /** FontWeight.Normal */
        @JvmField
        val N: z_2 = z_2(FontWeight.Normal)

        /** FontWeight.Normal as resolveDefaults reads it (weight 400, like N) */
        @JvmField
        val M: z_2 = z_2(FontWeight.Normal)
    }
}
