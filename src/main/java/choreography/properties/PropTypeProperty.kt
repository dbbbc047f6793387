/*
 * Reads and writes Prop.type through a mutable property reference. Unmanaged props keep the String
 * in a backing field. Managed ones pass validity and primary-key checks, then receive the value
 * via a native string transport.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package choreography.properties

import app.realm.allocation.ValueAllocators
import com.alvatro.obnerel.domain.model.choreography.Prop
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import kotlin.jvm.internal.MutablePropertyReference1Impl

object PropTypeProperty : MutablePropertyReference1Impl(Prop::class.java, "type", "getType()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any = (receiver as Prop).`type`
    override fun set(receiver: Any?, value: Any?) {
        val prop = receiver as Prop
        val type = value as String
        val reference = prop.objectReference
        if (reference == null) {
            // Unmanaged object: keep the value locally.
            prop.typeValue = type
        } else {
            // Managed object: write the value through to the realm.
            reference.checkValid()
            val property = reference.propertyInfoOrThrow("type")
            val metadata = reference.metadata
            val primaryKeyPropertyKey = metadata.primaryKeyProperty?.key
            val key = property.key
            // Comparing property keys rejects the write with IllegalArgumentException when type is
            // the primary key; otherwise the write goes ahead.
            if (primaryKeyPropertyKey != null && key == primaryKeyPropertyKey) {
                val primaryKeyProperty = metadata.propertyFor(primaryKeyPropertyKey)!!
                throw IllegalArgumentException("Cannot update primary key property '${reference.className}.${primaryKeyProperty.name}'")
            }
            // Memory for the transport comes from a tracking allocator and is released in the
            // finally block, whether or not realm_set_value succeeds.
            val allocator = ValueAllocators.newTrackingAllocator()
            try {
            val transport = allocator.stringTransport(type)
            val pointer = reference.objectPointer
            // Uses the raw pointer inside the LongPointerWrapper and the property's key to set the
            // value natively.
            realmcJNI.realm_set_value((pointer as LongPointerWrapper).ptr, key.key, realm_value_t.b(transport), transport, false)
            } finally {
                allocator.free()
            }
        }
    }
}
