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
 * Kotlin property reference for CrewDancer.colorHex. Its set writes either the plain field or the
 * native object, depending on whether the dancer has an object reference.
 */
class CrewDancerColorHexProperty(ownerClass: Class<*>?, name: String?, signature: String?, flags: Int) :
    MutablePropertyReference1Impl(ownerClass, name, signature, flags) {
    override operator fun get(receiver: Any?): Any? {
        // A receiver that is not a CrewDancer fails this cast with ClassCastException.
        return (receiver as CrewDancer).colorHex
    }

    override operator fun set(receiver: Any?, value: Any?) {
        val dancerTemp = receiver as CrewDancer
        // A null or non-String value fails this cast before anything is written.
        val colorValue = value as String
        val objectRef = dancerTemp.objectReference
        if (objectRef == null) {
            // Unmanaged object: the value is kept on the instance
            dancerTemp.colorHex = colorValue
        } else {
            // The reference is checked before the property lookup and the native write, so an
            // invalid object stops here.
            objectRef.checkValid()
            val propertyInfo = objectRef.findProperty("colorHex")
            val schemaInfo = objectRef.schema
            val primaryKey = schemaInfo.primaryKey
            // This is null when the schema has no primary key, and then the guard below is
            // skipped.
            val primaryKeyAnyValue = primaryKey?.key?.let { r_2(it) }
            // If this comparison against the primary key holds, the write is refused with an
            // IllegalArgumentException naming the class and the primary key property, and nothing
            // is written.
            if (primaryKeyAnyValue != null && r_2.a(
                    propertyInfo.key,
                    primaryKeyAnyValue
                )
            ) {
                val primaryKeyPtr = (schemaInfo.findPropertyByKey(primaryKeyAnyValue.a)!!)
                throw IllegalArgumentException("Cannot update primary key property '" + objectRef.className + '.' + primaryKeyPtr.name + '\'')
            }
            val policy = (UpdatePolicy.ERROR)
            // The writer holds the converted value until release() in the finally block, which
            // runs even if the conversion or realm_set_value throws.
            val writer = ComposeHelpers.valueWriter()
            try {
            val realmValue = writer.stringValue(colorValue)
            val propertyKey = propertyInfo.key
            val valuePtr = realm_value_t.b(realmValue)
            // The cast assumes objectPointer is a LongPointerWrapper, and any other pointer type
            // throws ClassCastException here.
            val objectPtr = (objectRef.objectPointer as LongPointerWrapper).ptr
            // Static read of the interop class before the native call
            K_2.a
            realmcJNI.realm_set_value(
                objectPtr,
                propertyKey,
                valuePtr,
                realmValue,
                false
            )
            } finally {
                writer.release()
            }
        }
    }

    companion object {
        val PROPERTY: CrewDancerColorHexProperty = CrewDancerColorHexProperty(
            CrewDancer::class.java,
            "colorHex", "getColorHex()Ljava/lang/String;", 0
        )
    }
}
