// Stub: the renamed code's name of Realm Kotlin's mutable realm (io.realm.kotlin.MutableRealm, the
// receiver of write blocks; LambdaDispatcher kinds 2 and 3).
package app.realm

typealias MutableRealm = io.realm.kotlin.MutableRealm
