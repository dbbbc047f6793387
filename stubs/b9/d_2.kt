// Stub: minified name of io.realm.kotlin.types.RealmAny.
package b9

typealias d_2 = io.realm.kotlin.types.RealmAny
