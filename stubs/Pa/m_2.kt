// Stub: minified name of the holder of kotlinx.coroutines.flow's defaultAreEquivalent (private in
// FlowKt__DistinctKt, so written as the same lambda): v = { old, new -> old == new }.
package Pa

object m_2 {
    @JvmField
    val v: (Any?, Any?) -> Boolean = { old, new -> old == new }
}
