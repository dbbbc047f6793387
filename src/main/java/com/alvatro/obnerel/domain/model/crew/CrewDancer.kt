@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.alvatro.obnerel.domain.model.crew

import colors.ColorConstants
import com.google.android.filament.utils.a_2
import helpers.ComposeHelpers
import io.realm.kotlin.internal.interop.CollectionType
import io.realm.kotlin.internal.interop.J_2
import io.realm.kotlin.internal.interop.K_2
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.PropertyType
import io.realm.kotlin.internal.interop.b_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.v_2
import kotlin.reflect.KClass
import kotlin.reflect.KMutableProperty1
import kotlin.reflect.KProperty1
import realmkind.RealmObjectType
import realmobject.ManagedModel
import realmobject.ModelCompanion
import realmobject.ObjectHelper
import realmobject.ObjectReference
import realmschema.RealmClassSchema
import realmsupport.ModelSupport
import realmtypes.EmbeddedModel

/**
 * Embedded type with no primary key. Two instances are equal when id, name and colorHex are all
 * equal, whether each instance is managed or unmanaged.
 */
public open class CrewDancer(id: String, name: String, colorHex: String) : EmbeddedModel, ManagedModel {

    /**
     * No-argument constructor used by newInstance(). Name defaults to empty and the colour to the
     * default constant as hex.
     */
    public constructor() : this(a_2.g("toString(...)"), "", ColorConstants.toHex(ColorConstants.DEFAULT))

    public final override var objectReference: ObjectReference? = null

    // Managed objects read the value from Realm, unmanaged ones from the backing field.
    public val id: String? = id
        get() {
            val reference = objectReference
            val result: String?
            if (reference == null) {
                result = field
            } else {
                // Throws if the class metadata has no "id" property.
                val property = reference.metadata.getOrThrow("id")
                val pointer = reference.objectPointer
                val value = ComposeHelpers.newValue(pointer, "obj")
                // The object pointer must be a LongPointerWrapper, otherwise the cast throws
                // ClassCastException.
                val ptr = (pointer as LongPointerWrapper).ptr
                K_2.a
                realmcJNI.realm_get_value(ptr, property.key, value.a, value)
                val type = realmcJNI.realm_value_t_type_get(value.a, value)
                J_2.A
                // A value type code of 0 is treated as a stored null, and the getter then returns
                // null instead of reading a string.
                val isNull = if (type == 0) 1 else 0
                val present: realm_value_t? = when (isNull) {
                    1 -> null
                    0 -> value
                    else -> throw NoWhenBranchMatchedException()
                }
                // Any other type code is read as a string, so this property must stay a string in
                // schema().
                result = if (present != null) {
                    realmcJNI.realm_value_t_string_get(present.a, present)
                } else {
                    null
                }
            }
            return result
        }

    public val name: String? = name
        get() {
            val reference = objectReference
            val result: String?
            if (reference == null) {
                result = field
            } else {
                val property = reference.metadata.getOrThrow("name")
                val pointer = reference.objectPointer
                val value = ComposeHelpers.newValue(pointer, "obj")
                val ptr = (pointer as LongPointerWrapper).ptr
                K_2.a
                realmcJNI.realm_get_value(ptr, property.key, value.a, value)
                val type = realmcJNI.realm_value_t_type_get(value.a, value)
                J_2.A
                val isNull = if (type == 0) 1 else 0
                val present: realm_value_t? = when (isNull) {
                    1 -> null
                    0 -> value
                    else -> throw NoWhenBranchMatchedException()
                }
                result = if (present != null) {
                    realmcJNI.realm_value_t_string_get(present.a, present)
                } else {
                    null
                }
            }
            return result
        }

    public val colorHex: String? = colorHex
        get() {
            val reference = objectReference
            val result: String?
            if (reference == null) {
                result = field
            } else {
                val property = reference.metadata.getOrThrow("colorHex")
                val pointer = reference.objectPointer
                val value = ComposeHelpers.newValue(pointer, "obj")
                val ptr = (pointer as LongPointerWrapper).ptr
                K_2.a
                realmcJNI.realm_get_value(ptr, property.key, value.a, value)
                val type = realmcJNI.realm_value_t_type_get(value.a, value)
                J_2.A
                val isNull = if (type == 0) 1 else 0
                val present: realm_value_t? = when (isNull) {
                    1 -> null
                    0 -> value
                    else -> throw NoWhenBranchMatchedException()
                }
                result = if (present != null) {
                    realmcJNI.realm_value_t_string_get(present.a, present)
                } else {
                    null
                }
            }
            return result
        }

    public final override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Managed instances read each field from Realm on every comparison, so equality follows
        // the stored values at that moment.
        val dancer = other as? CrewDancer ?: return false
        return id == dancer.id && name == dancer.name && colorHex == dancer.colorHex
    }

    public final override fun hashCode(): Int {
        // Hash is (id.hashCode() * 31 + name.hashCode()) * 31 + colorHex.hashCode(). For example,
        // "a", "b", "c" gives (97 * 31 + 98) * 31 + 99 = 96354. It throws NullPointerException if
        // any of the three fields reads as null.
        val idHash = id!!.hashCode() * 31
        val nameHash = (name!!.hashCode() + idHash) * 31
        return colorHex!!.hashCode() + nameHash
    }

    public final override fun toString(): String {
        return ObjectHelper.objectToString(this)
    }

    public companion object : ModelCompanion {
        @JvmField
        public val MODEL_CLASS: KClass<CrewDancer> = CrewDancer::class

        public const val CLASS_NAME: String = "CrewDancer"

        @JvmField
        public val FIELDS: Map<String, Pair<KClass<*>, KProperty1<CrewDancer, *>>> = mapOf(
            "id" to (String::class to CrewDancer::id),
            "name" to (String::class to CrewDancer::name),
            "colorHex" to (String::class to CrewDancer::colorHex)
        )

        @JvmField
        public val CLASS_KIND: RealmObjectType = RealmObjectType.EMBEDDED

        override fun className(): String {
            return CLASS_NAME
        }

        override fun newInstance(): Any {
            return CrewDancer()
        }

        override fun modelClass(): KClass<*> {
            return MODEL_CLASS
        }

        /**
         * Embedded objects have no primary key, so this always returns null.
         */
        override fun primaryKey(): KMutableProperty1<*, *>? {
            val companion = Companion
            return null
        }

        override fun fields(): Map<String, Pair<KClass<*>, KProperty1<*, *>>> {
            return FIELDS
        }

        override fun classKind(): RealmObjectType {
            return CLASS_KIND
        }

        override fun schema(): RealmClassSchema {
            val classKey = v_2.c()
            val classInfo = b_2("CrewDancer", "", 3L, 0L, classKey, 1)
            val stringType = PropertyType.RLM_PROPERTY_TYPE_STRING
            val noCollection = CollectionType.RLM_COLLECTION_TYPE_NONE
            val properties = listOf(
                ModelSupport.createProperty("id", stringType, noCollection, null, false, false),
                ModelSupport.createProperty("name", stringType, noCollection, null, false, false),
                ModelSupport.createProperty("colorHex", stringType, noCollection, null, false, false)
            )
            return RealmClassSchema(classInfo, properties)
        }
    }
}
