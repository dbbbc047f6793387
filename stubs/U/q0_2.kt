// Stub: minified name of androidx.compose.runtime.ScopeUpdateScope as the first-commit code uses it:
// it assigns the restart block to field d; s_2.u() registers a real updateScope that runs it.
package U

class q0_2 {
    @JvmField
    var d: Any? = null

    @Suppress("UNCHECKED_CAST")
    internal fun restart(composer: s_2, changed: Int) {
        (d as? Function2<Any?, Any?, Any?>)?.invoke(composer, changed)
    }
}
