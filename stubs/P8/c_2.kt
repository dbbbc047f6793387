// Stand-in (no usable counterpart): minified name of io.realm.kotlin.internal.dynamic.DynamicMutableRealmObjectImpl
// (internal to Realm Kotlin); only its class is referenced.
package P8

class c_2
