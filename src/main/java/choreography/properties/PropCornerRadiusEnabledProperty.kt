/*
 * Reads and writes Prop.isCornerRadiusEnabled through a mutable property reference. Unmanaged
 * props keep the flag in a backing field. Managed ones are checked and refused if the property is
 * the primary key. Otherwise the flag is written to the realm as a native value whose temporary
 * memory comes from a tracking allocator.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package choreography.properties

import app.realm.allocation.ValueAllocators
import com.alvatro.obnerel.domain.model.choreography.Prop
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import kotlin.jvm.internal.MutablePropertyReference1Impl

object PropCornerRadiusEnabledProperty : MutablePropertyReference1Impl(Prop::class.java, "isCornerRadiusEnabled", "isCornerRadiusEnabled()Z", 0) {
    override fun get(receiver: Any?): Any = (receiver as Prop).`isCornerRadiusEnabled`
    override fun set(receiver: Any?, value: Any?) {
        val prop = receiver as Prop
        val enabled = value as Boolean
        val reference = prop.objectReference
        if (reference == null) {
            // Unmanaged object: keep the value locally.
            prop.cornerRadiusEnabledValue = enabled
        } else {
            // Managed object: write the value through to the realm.
            reference.checkValid()
            val property = reference.propertyInfoOrThrow("isCornerRadiusEnabled")
            val metadata = reference.metadata
            val primaryKeyPropertyKey = metadata.primaryKeyProperty?.key
            val key = property.key
            // Writing a primary key in place is refused with an IllegalArgumentException naming
            // the class and property. This check runs before any native memory is allocated.
            if (primaryKeyPropertyKey != null && key == primaryKeyPropertyKey) {
                val primaryKeyProperty = metadata.propertyFor(primaryKeyPropertyKey)!!
                throw IllegalArgumentException("Cannot update primary key property '${reference.className}.${primaryKeyProperty.name}'")
            }
            val allocator = ValueAllocators.newTrackingAllocator()
            // The finally block frees the allocator's memory even if realm_set_value throws.
            try {
            val pointer = reference.objectPointer
            if (value is ByteArray) {
                val transport = allocator.byteArrayTransport(value)
                realmcJNI.realm_set_value((pointer as LongPointerWrapper).ptr, key.key, realm_value_t.b(transport), transport, false)
            } else {
                // Wraps the flag in a boolean transport and writes it under the property's key via
                // the raw native object pointer.
                val transport = allocator.booleanTransport(enabled)
                realmcJNI.realm_set_value((pointer as LongPointerWrapper).ptr, key.key, realm_value_t.b(transport), transport, false)
            }
            } finally {
                allocator.free()
            }
        }
    }
}
