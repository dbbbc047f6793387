// LongPointerWrapper.ptr is internal to the interop module
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.crew.immutable

import com.alvatro.obnerel.domain.model.crew.Crew

import io.realm.kotlin.internal.interop.K_2
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.r_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI

import kotlin.jvm.internal.MutablePropertyReference1Impl

import app.host.UpdatePolicy
import app.compose.ComposeHelpers

/**
 * Kotlin property reference for Crew.iconColorHex. Unmanaged crews keep the string on the
 * instance, while managed ones get a guarded native write.
 */
class CrewIconColorHexProperty(ownerClass: Class<*>?, name: String?, signature: String?, flags: Int) :
    MutablePropertyReference1Impl(ownerClass, name, signature, flags) {
    override operator fun get(receiver: Any?): Any {
        return (receiver as Crew).iconColorHex
    }

    override operator fun set(receiver: Any?, value: Any?) {
        val owner = receiver as Crew
        // The incoming value shadows the parameter as a String. A null or other type fails the
        // cast before any write.
        val value = value as String
        val objRef = owner.objectReference
        if (objRef == null) {
            // Unmanaged object: the value is kept on the instance
            owner.iconColorHex = value
        } else {
            // The object must pass checkValid() before the property and schema are looked up.
            objRef.checkValid()
            val propertyInfo = (objRef.findProperty("iconColorHex"))
            val schemaInfo = (objRef.schema)
            // This is null when the schema defines no primary key, which skips the guard.
            val objectKey = schemaInfo.primaryKey?.key?.let { r_2(it) }
            // A match against the primary key makes the setter throw IllegalArgumentException
            // naming the class and key property, so managed key values cannot be changed through
            // this setter.
            if (objectKey != null && r_2.a(
                    propertyInfo.key,
                    objectKey
                )
            ) {
                val propertyInfoByKey =
                    (schemaInfo.findPropertyByKey(objectKey.a)!!)
                throw IllegalArgumentException("Cannot update primary key property '" + objRef.className + '.' + propertyInfoByKey.name + '\'')
            }
            val policy = (UpdatePolicy.ERROR)
            // The writer is created before the try block, and all conversion and writing happens
            // inside it. release() therefore runs whether stringValue, the pointer cast or
            // realm_set_value throws.
            val writer = ComposeHelpers.valueWriter()
            try {
            val realmValue = writer.stringValue(value)
            val propertyKey = (propertyInfo.key)
            // Any objectPointer that is not a LongPointerWrapper throws ClassCastException here.
            val objectPtr = (objRef.objectPointer as LongPointerWrapper).ptr
            // Static read of the interop class before the native call
            K_2.a
            realmcJNI.realm_set_value(
                objectPtr,
                propertyKey,
                realm_value_t.b(realmValue),
                realmValue,
                false
            )
            } finally {
                writer.release()
            }
        }
    }

    companion object {
        val PROPERTY: CrewIconColorHexProperty = CrewIconColorHexProperty(
            Crew::class.java, "iconColorHex",
            "getIconColorHex()Ljava/lang/String;", 0
        )
    }
}
