// Stub: minified name of Realm Kotlin's mutable realm (io.realm.kotlin.MutableRealm, the receiver of write blocks).
package O8

typealias I0_2 = io.realm.kotlin.MutableRealm
