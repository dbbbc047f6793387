// Stand-in (no usable counterpart): minified name of io.realm.kotlin.internal.CoreNotifiable
// (internal to Realm Kotlin); B = thaw(liveRealm), null when the object no longer exists there.
package O8

interface k {
    fun B(liveRealm: w_2): k?
}
