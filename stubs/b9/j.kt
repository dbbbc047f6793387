// Stub: minified name of io.realm.kotlin.types.RealmList (the public type of a managed list in
// ComposeHelpers.toPublicRealmClass).
package b9

typealias j = io.realm.kotlin.types.RealmList<*>
