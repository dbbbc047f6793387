// Stub: minified name of io.realm.kotlin.types.BaseRealmObject.
package b9

typealias a_2 = io.realm.kotlin.types.BaseRealmObject
