// Stub: minified name of io.realm.kotlin.types.RealmSet.
package b9

typealias f_2 = io.realm.kotlin.types.RealmSet<*>
