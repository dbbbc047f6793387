// Stand-in (no usable counterpart): minified name of io.realm.kotlin.internal.RealmReference
// (internal to Realm Kotlin): G = dbPointer, D = checkClosed, j = isClosed, u = owner (A = its
// configuration).
package O8

interface s0_2 {
    fun G(): Any

    fun D()

    fun j(): Boolean

    fun u(): Owner

    /** BaseRealmImpl: A = configuration */
    class Owner(@JvmField val A: Any?) {
        /** registerObserver(observable, keyPaths): the stand-in has no live realm, so no changes */
        @Suppress("UNUSED_PARAMETER")
        fun t(observable: Any?, keyPaths: Any?): kotlinx.coroutines.flow.Flow<Any?> = kotlinx.coroutines.flow.emptyFlow()
    }
}
