// Stand-in: androidx.compose.material3.windowsizeclass.WindowHeightSizeClass (material3-window-size-class
// is not on the class path) under its minified name: v = value (0 Compact, 1 Medium, 2 Expanded);
// A = DefaultSizeClasses, B = all classes from the largest down.
package T

class a_2(@JvmField val v: Int) {
    override fun equals(other: Any?): Boolean = other is a_2 && other.v == v
    override fun hashCode(): Int = v
    override fun toString(): String = "WindowHeightSizeClass." + when (v) { 0 -> "Compact"; 1 -> "Medium"; 2 -> "Expanded"; else -> "" }

    companion object {
        /** Compact, Medium, Expanded (the named size classes) */
        @JvmField
        val Compact: a_2 = a_2(0)

        @JvmField
        val Medium: a_2 = a_2(1)

        @JvmField
        val Expanded: a_2 = a_2(2)

        @JvmField
        val A: Set<a_2> = setOf(a_2(0), a_2(1), a_2(2))

        @JvmField
        val B: List<a_2> = listOf(a_2(2), a_2(1), a_2(0))

        /** equals-impl0: two unboxed size-class values are equal */
        @JvmStatic
        fun a(value: Int, other: Int): Boolean = value == other
    }
}
