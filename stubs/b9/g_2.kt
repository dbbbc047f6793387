// Stub: minified name of io.realm.kotlin.types.RealmList.
package b9

typealias g_2<E> = io.realm.kotlin.types.RealmList<E>
