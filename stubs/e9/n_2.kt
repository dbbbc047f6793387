// Stub: minified name of kotlin.collections.ArraysKt (merged helpers); each member says what it stands for.
package e9

object n_2 {
    /** IntArray.indexOf(element) */
    @JvmStatic
    fun i0(element: Int, array: IntArray): Int = array.indexOf(element)

    /** IntArray.max() */
    @JvmStatic
    fun q0(array: IntArray): Int = array.max()
}
