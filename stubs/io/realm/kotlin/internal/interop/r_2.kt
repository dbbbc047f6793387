// Stub: minified name of io.realm.kotlin.internal.interop.PropertyKey (a value class over the native
// property key): holds the key; real = the Realm value.
package io.realm.kotlin.internal.interop

class r_2(@JvmField val key: Long) {
    val real: PropertyKey get() = PropertyKey(key)

    override fun equals(other: Any?): Boolean = other is r_2 && other.key == key
    override fun hashCode(): Int = key.hashCode()
    override fun toString(): String = "PropertyKey(key=$key)"
}
