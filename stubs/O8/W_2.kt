// Stand-in (no usable counterpart): minified name of io.realm.kotlin.internal.RealmConfigurationImpl
// (internal to Realm Kotlin); c = path.
package O8

interface W_2 : io.realm.kotlin.RealmConfiguration {
    val c: String get() = path
}
