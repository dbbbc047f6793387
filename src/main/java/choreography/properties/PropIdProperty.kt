/*
 * Reads and writes Prop.id through a mutable property reference. Unmanaged props store the String
 * in a backing field; managed ones are written to the realm through a native string transport.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package choreography.properties

import app.realm.allocation.ValueAllocators
import com.alvatro.obnerel.domain.model.choreography.Prop
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import kotlin.jvm.internal.MutablePropertyReference1Impl

object PropIdProperty : MutablePropertyReference1Impl(Prop::class.java, "id", "getId()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any = (receiver as Prop).`id`
    override fun set(receiver: Any?, value: Any?) {
        val prop = receiver as Prop
        val id = value as String
        val reference = prop.objectReference
        if (reference == null) {
            // Unmanaged object: keep the value locally.
            prop.idValue = id
        } else {
            // Managed object: write the value through to the realm.
            reference.checkValid()
            val property = reference.propertyInfoOrThrow("id")
            val metadata = reference.metadata
            val primaryKeyPropertyKey = metadata.primaryKeyProperty?.key
            val key = property.key
            // If the schema makes id the primary key of Prop, every write to a managed Prop's id
            // throws here with a message naming the class and property; only unmanaged props can
            // take a new id.
            if (primaryKeyPropertyKey != null && key == primaryKeyPropertyKey) {
                val primaryKeyProperty = metadata.propertyFor(primaryKeyPropertyKey)!!
                throw IllegalArgumentException("Cannot update primary key property '${reference.className}.${primaryKeyProperty.name}'")
            }
            val allocator = ValueAllocators.newTrackingAllocator()
            // The string transport lives in allocator memory, so realm_set_value must run inside
            // this try, and the finally must free that memory afterwards, also on failure.
            try {
            val transport = allocator.stringTransport(id)
            val pointer = reference.objectPointer
            realmcJNI.realm_set_value((pointer as LongPointerWrapper).ptr, key.key, realm_value_t.b(transport), transport, false)
            } finally {
                allocator.free()
            }
        }
    }
}
