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
 * Kotlin property reference for CrewDancer.id. Unmanaged dancers get the field set directly, while
 * managed ones go through a primary key guard and then a native string write.
 */
class CrewDancerIdProperty(ownerClass: Class<*>?, name: String?, signature: String?, flags: Int) :
    MutablePropertyReference1Impl(ownerClass, name, signature, flags) {
    override operator fun get(receiver: Any?): Any? {
        return (receiver as CrewDancer).id
    }

    override operator fun set(receiver: Any?, value: Any?) {
        val dancer = receiver as CrewDancer
        // A null or non-String value fails this cast, and no write happens.
        val newId = value as String
        val handle = dancer.objectReference
        if (handle == null) {
            // Unmanaged object: the value is kept on the instance
            dancer.id = newId
        } else {
            // Validity is checked before any schema lookup, so an invalid reference stops before
            // the native call.
            handle.checkValid()
            val info = handle.findProperty("id")
            val schema = handle.schema
            // This stays null when the schema has no primary key, and then the comparison below is
            // skipped.
            val keyPointer = schema.primaryKey?.key?.let { r_2(it) }
            // When the property key compares true against the primary key, the setter throws
            // IllegalArgumentException with the class and key property names, so that key is never
            // changed here.
            if (keyPointer != null && r_2.a(
                    info.key,
                    keyPointer
                )
            ) {
                val primaryName = schema.findPropertyByKey(keyPointer.a)!!
                throw IllegalArgumentException("Cannot update primary key property '" + handle.className + '.' + primaryName.name + '\'')
            }
            val policy = (UpdatePolicy.ERROR)
            // The writer is created before the try block. Only the native call is covered by the
            // finally block that releases it, so a throw during stringValue or the pointer cast
            // skips release().
            val writer = ComposeHelpers.valueWriter()
            val realmValue = writer.stringValue(newId)
            val propertyKey = info.key
            val valuePtr = realm_value_t.b(realmValue)
            val objectPtr = (handle.objectPointer as LongPointerWrapper).ptr
            // Static read of the interop class before the native call
            K_2.a
            try {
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
        val PROPERTY: CrewDancerIdProperty = CrewDancerIdProperty(
            CrewDancer::class.java,
            "id", "getId()Ljava/lang/String;", 0
        )
    }
}
