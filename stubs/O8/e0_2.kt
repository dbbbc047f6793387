// Stand-in (no usable counterpart): minified name of io.realm.kotlin.internal.ManagedRealmSet (internal to
// Realm Kotlin); only its class is referenced.
package O8

class e0_2
