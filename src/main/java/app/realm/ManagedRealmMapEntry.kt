/*
 * Exposes one key of the map behind operator as a mutable entry that stores no value of its own:
 * value and setValue go through operator on every access. setValue fetches the previous value
 * before writing through t4.a_2.U, so it can return it. equals accepts any Map.Entry and, like
 * hashCode, compares byte arrays by content rather than identity.
 */
package app.realm

import O8.D_2

internal class ManagedRealmMapEntry(
    private val operator: D_2,
    override val key: Any?
) : MutableMap.MutableEntry<Any?, Any?> {
    override val value: Any?
        get() =
            operator.get(key)
    override fun setValue(newValue: Any?): Any? {
        val previousValue = operator.get(key)
        t4.a_2.U(operator, key, newValue)
        return previousValue
    }
    /**
     * Key hash xor value hash, with null counted as 0 and byte arrays hashed by content.
     */
    override fun hashCode(): Int = (key?.hashCode() ?: 0) xor (value.let { if (it is ByteArray) it.contentHashCode() else it?.hashCode() ?: 0 })
    override fun toString(): String = "ManagedRealmMapEntry{$key,$value}"
    override fun equals(other: Any?): Boolean {
        if (other !is Map.Entry<*, *>) {
            return false
        } else {
            val value = value
            val otherValue = other.value

            if (value is ByteArray && otherValue is ByteArray) {
                return key == other.key && value.contentEquals(otherValue)
            }

            return key == other.key && value == otherValue
        }
    }
}
