// Stub: minified name of kotlin.collections.MapsKt (merged helpers); f0 = putAll(pairs).
package e9

object C_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun f0(map: MutableMap<*, *>, pairs: Array<out Pair<*, *>>) {
        (map as MutableMap<Any?, Any?>).putAll(pairs as Array<out Pair<Any?, Any?>>)
    }
}
