// Stub: minified name of androidx.compose.ui.graphics.Color. The code passes colours as their packed
// Long value; an instance is a boxed Color.
package n0

import androidx.compose.ui.graphics.Color

class v_2(@JvmField val v: Long) {
    /** the real Color */
    val real: Color get() = Color(v.toULong())

    override fun equals(other: Any?): Boolean = other is v_2 && other.v == v
    override fun hashCode(): Int = v.hashCode()

    /** the packed value (as the code reads it) */
    val a: Long get() = v


    companion object {
        /** Color equality on the packed value (a null colour equals none) */
        @JvmStatic
        fun c(color: Long, other: v_2?): Boolean = other != null && other.v == color

        /** Color.Black */
        @JvmField
        val b: Long = Color.Black.value.toLong()

        /** Color.DarkGray (presumed: SceneView's inspection-mode placeholder colour) */
        @JvmField
        val c: Long = Color.DarkGray.value.toLong()

        /** Color.White */
        @JvmField
        val d: Long = Color.White.value.toLong()

        /** Color.copy(alpha = alpha) */
        @JvmStatic
        fun b(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

        /** Color.alpha */
        @JvmStatic
        fun e(color: Long): Float = Color(color.toULong()).alpha

        /** Color.blue */
        @JvmStatic
        fun f(color: Long): Float = Color(color.toULong()).blue

        /** Color.green */
        @JvmStatic
        fun h(color: Long): Float = Color(color.toULong()).green

        /** Color.red */
        @JvmStatic
        fun i(color: Long): Float = Color(color.toULong()).red
    }
}
