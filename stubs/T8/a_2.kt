// Stub: minified name of Realm Kotlin's object query (io.realm.kotlin.query.RealmQuery; the
// internal ObjectQuery implements it).
package T8

typealias a_2 = io.realm.kotlin.query.RealmQuery<*>
