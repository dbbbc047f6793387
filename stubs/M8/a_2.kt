// Stand-in (no usable counterpart): minified name of io.realm.kotlin.internal.dynamic.DynamicRealmObjectImpl
// (internal to Realm Kotlin); only its class is referenced.
package M8

class a_2
