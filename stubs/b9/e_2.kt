// Stub: minified name of io.realm.kotlin.types.RealmMap (RealmDictionary is its String-keyed form).
package b9

typealias e_2<K, V> = io.realm.kotlin.types.RealmMap<K, V>
