// Stand-in (no usable counterpart): minified name of io.realm.kotlin.internal.RealmAnyImpl (internal to
// Realm Kotlin); only its class is referenced.
package O8

class M_2
