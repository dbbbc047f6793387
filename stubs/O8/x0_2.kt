// Stand-in (no usable counterpart): minified name of io.realm.kotlin.internal.ManagedRealmList (internal to
// Realm Kotlin); only its class is referenced.
package O8

class x0_2
