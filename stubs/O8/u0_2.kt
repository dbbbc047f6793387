// Stub: minified name of io.realm.kotlin.internal.RealmResultsImpl, as a RealmResults.
package O8

typealias u0_2 = io.realm.kotlin.query.RealmResults<*>
