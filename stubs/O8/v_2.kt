// Stand-in (no usable counterpart): minified name of io.realm.kotlin.internal.LiveRealm (internal to
// Realm Kotlin); z_3 = its current live reference.
package O8

interface v_2 {
    fun z_3(): w_2
}
