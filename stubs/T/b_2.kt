// Stand-in: androidx.compose.material3.windowsizeclass.WindowWidthSizeClass (material3-window-size-class
// is not on the class path) under its minified name: v = value (0 Compact, 1 Medium, 2 Expanded);
// A = DefaultSizeClasses, B = all classes from the largest down.
package T

class b_2(@JvmField val v: Int) {
    override fun equals(other: Any?): Boolean = other is b_2 && other.v == v
    override fun hashCode(): Int = v
    override fun toString(): String = "WindowWidthSizeClass." + when (v) { 0 -> "Compact"; 1 -> "Medium"; 2 -> "Expanded"; else -> "" }

    companion object {
        /** Compact, Medium, Expanded (the named size classes) */
        @JvmField
        val Compact: b_2 = b_2(0)

        @JvmField
        val Medium: b_2 = b_2(1)

        @JvmField
        val Expanded: b_2 = b_2(2)

        @JvmField
        val A: Set<b_2> = setOf(b_2(0), b_2(1), b_2(2))

        @JvmField
        val B: List<b_2> = listOf(b_2(2), b_2(1), b_2(0))

        /** equals-impl0: two unboxed size-class values are equal */
        @JvmStatic
        fun a(value: Int, other: Int): Boolean = value == other
    }
}
