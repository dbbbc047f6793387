// LongPointerWrapper.ptr is internal to the interop module
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.crew.immutable

import com.alvatro.obnerel.domain.model.crew.CrewDancer

import io.realm.kotlin.internal.interop.K_2
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.r_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI

import kotlin.jvm.internal.MutablePropertyReference1Impl

import app.host.UpdatePolicy
import app.compose.ComposeHelpers

/**
 * Mutable property reference for CrewDancer.name; unmanaged dancers take the value directly,
 * managed ones go through realm_set_value.
 */
class CrewDancerNameProperty(ownerClass: Class<*>?, name: String?, signature: String?, flags: Int) :
    MutablePropertyReference1Impl(ownerClass, name, signature, flags) {
    override operator fun get(receiver: Any?): Any? {
        return (receiver as CrewDancer).name
    }

    override operator fun set(receiver: Any?, value: Any?) {
        val dancer = receiver as CrewDancer
        val dancerName = value as String
        val internalObject = dancer.objectReference
        if (internalObject == null) {
            // Unmanaged object: the value is kept on the instance
            dancer.name = dancerName
        } else {
            // Checked first, so an invalid object fails before its schema or pointer is read.
            internalObject.checkValid()
            val property = internalObject.findProperty("name")
            val schemaWrapper = internalObject.schema
            val primaryKey = schemaWrapper.primaryKey
            val primaryKeyPointer = (primaryKey?.key?.let { r_2(it) })
            // Writing the primary key of a managed object is refused with an
            // IllegalArgumentException naming the class and property.
            if (primaryKeyPointer != null && r_2.a(
                    property.key,
                    primaryKeyPointer
                )
            ) {
                val primaryKeyProperty =
                    (schemaWrapper.findPropertyByKey(primaryKeyPointer.a)!!)
                throw IllegalArgumentException("Cannot update primary key property '" + internalObject.className + '.' + primaryKeyProperty.name + '\'')
            }
            val policy = (UpdatePolicy.ERROR)
            val writer = ComposeHelpers.valueWriter()
            try {
            val value = writer.stringValue(dancerName)
            val propertyKey = (property.key)
            val valuePtr = (realm_value_t.b(value))
            val objectPtr = (internalObject.objectPointer as LongPointerWrapper).ptr
            // Static read of the interop class before the native call
            K_2.a
            realmcJNI.realm_set_value(
                objectPtr,
                propertyKey,
                valuePtr,
                value,
                false
            )
            } finally {
                // Release follows the native call because realm_set_value reads the value the writer
                // built.
                writer.release()
            }
        }
    }

    companion object {
        val PROPERTY: CrewDancerNameProperty = CrewDancerNameProperty(
            CrewDancer::class.java,
            "name", "getName()Ljava/lang/String;", 0
        )
    }
}
