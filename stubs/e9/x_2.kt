// Stub: minified name of kotlin.collections.EmptyList; v = the instance.
package e9

object x_2 {
    @JvmField
    val v: List<Nothing> = emptyList()
}
