// Stub: minified name of kotlin.collections.EmptyMap; v = the instance.
package e9

object y_2 {
    @JvmField
    val v: Map<Nothing, Nothing> = emptyMap()
}
