// Stand-in: minified name of Kotlin's Intrinsics; k(a, b) = areEqual.
package o4

object A_2 {
    @JvmStatic
    fun k(a: Any?, b: Any?): Boolean = a == b
}
