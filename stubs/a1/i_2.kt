// Stub: minified name of androidx.compose.ui.unit.IntRect: a, b, c, d = left, top, right, bottom;
// b() = width, a() = height; real = the Compose IntRect.
package a1

import androidx.compose.ui.unit.IntRect

class i_2(@JvmField val a: Int, @JvmField val b: Int, @JvmField val c: Int, @JvmField val d: Int) {
    val real: IntRect get() = IntRect(a, b, c, d)

    /** height */
    fun a(): Int = d - b

    /** width */
    fun b(): Int = c - a

    override fun equals(other: Any?): Boolean =
        other is i_2 && a == other.a && b == other.b && c == other.c && d == other.d

    override fun hashCode(): Int = ((a * 31 + b) * 31 + c) * 31 + d

    override fun toString(): String = "IntRect.fromLTRB($a, $b, $c, $d)"
}
