// Stand-in (no usable counterpart): minified name of io.realm.kotlin.internal.LiveRealmReference
// (internal to Realm Kotlin).
package O8

interface w_2
