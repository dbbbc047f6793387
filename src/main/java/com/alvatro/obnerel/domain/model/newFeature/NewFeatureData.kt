@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.alvatro.obnerel.domain.model.newFeature

import helpers.ComposeHelpers
import io.realm.kotlin.internal.interop.CollectionType
import io.realm.kotlin.internal.interop.J_2
import io.realm.kotlin.internal.interop.K_2
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.PropertyType
import io.realm.kotlin.internal.interop.b_2
import io.realm.kotlin.internal.interop.r_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.v_2
import kotlin.reflect.KClass
import kotlin.reflect.KMutableProperty1
import kotlin.reflect.KProperty1
import realmidentity.ObjectIdentity
import realmkind.RealmObjectType
import realmlookup.CompanionLookup
import realmobject.ElementKind
import realmobject.ManagedModel
import realmobject.ModelCompanion
import realmobject.ObjectHelper
import realmobject.ObjectReference
import realmschema.RealmClassSchema
import realmstate.ObjectState
import realmsupport.ModelSupport
import realmtypes.BaseModel
import realmtypes.ManagedList
import realmtypes.RealmAnyValue
import realmtypes.StandardModel
import realmupdate.WritePolicy
import text.StringBuilderUtils

public open class NewFeatureData : StandardModel, ManagedModel {

    public final override var objectReference: ObjectReference? = null

    // Managed objects read and write the value in Realm, unmanaged ones use the backing field.
    public var id: String? = "RealmNewFeatureData"
        get() {
            val reference = objectReference
            val result: String?
            if (reference == null) {
                result = field
            } else {
                val property = reference.metadata.getOrThrow("id")
                val pointer = reference.objectPointer
                val value = ComposeHelpers.newValue(pointer, "obj")
                val ptr = (pointer as LongPointerWrapper).ptr
                K_2.a
                realmcJNI.realm_get_value(ptr, property.key, value.a, value)
                val type = realmcJNI.realm_value_t_type_get(value.a, value)
                J_2.A
                // A value type code of 0 is read as a stored null, and any other type code is read
                // as a string.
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
        set(value) {
            val reference = objectReference
            if (reference == null) {
                field = value
            } else {
                // Validity is checked before any metadata lookup or native write.
                reference.checkValid()
                val property = reference.propertyOrThrow("id")
                val metadata = reference.metadata
                val primaryKeyProperty = metadata.primaryKeyProperty
                // Without a primary key in the metadata, this is null and the primary key check
                // below is skipped.
                val primaryKey: r_2? = if (primaryKeyProperty != null) {
                    r_2(primaryKeyProperty.key)
                } else {
                    null
                }
                val key = property.key
                // When this check matches, the write is refused with IllegalArgumentException, for
                // example "Cannot update primary key property 'NewFeatureData.id'". Because id is
                // PRIMARY_KEY, setting id is only possible before the object is managed.
                if (primaryKey != null && r_2.a(key, primaryKey)) {
                    val keyProperty = metadata.findByKey(primaryKey.a)!!
                    throw IllegalArgumentException(
                        StringBuilderUtils.appendAndBuild(
                            StringBuilder("Cannot update primary key property '")
                                .append(reference.className).append('.'),
                            keyProperty.name,
                            '\''
                        )
                    )
                }
                WritePolicy.ERROR
                // The string transport comes from this scope and is used by realm_set_value. The
                // scope is freed only after that call returns.
                val scope = ComposeHelpers.newScope()
                val transport = scope.stringTransport(value)
                val pointer = reference.objectPointer
                val ptr = (pointer as LongPointerWrapper).ptr
                K_2.a
                realmcJNI.realm_set_value(ptr, key, realm_value_t.b(transport), transport, false)
                scope.free()
            }
        }

    /**
     * Unmanaged instances keep this in-memory list. Managed ones build a new Realm-backed list
     * through getList on each read.
     */
    public val shownNewFeatures: ManagedList<String> = ModelSupport.newList(arrayOf<String>())
        get() {
            val reference = objectReference
            val list: ManagedList<String>
            if (reference == null) {
                list = field
            } else {
                val elementClass: KClass<*> = String::class
                val companion = CompanionLookup.find(elementClass)
                // String has no model companion and is not RealmAnyValue, so without a companion
                // it resolves to PRIMITIVE. Model element types map to EMBEDDED_OBJECT or
                // REALM_OBJECT by their class kind.
                val elementKind = if (companion == null) {
                    if (elementClass == RealmAnyValue::class) ElementKind.REALM_ANY else ElementKind.PRIMITIVE
                } else {
                    if (companion.classKind() == RealmObjectType.EMBEDDED) ElementKind.EMBEDDED_OBJECT else ElementKind.REALM_OBJECT
                }
                list = ObjectHelper.getList(
                    reference,
                    reference.metadata.getOrThrow("shownNewFeatures"),
                    elementClass,
                    elementKind,
                    false,
                    false
                )
            }
            return list
        }

    public final override fun equals(other: Any?): Boolean {
        val result: Boolean
        if (this === other) {
            result = true
        } else {
            // Distinct instances are equal only when they have the same runtime class, the other
            // object passes isValid, both are at the same version, and their identities match.
            // Field values are never compared.
            if (other != null && javaClass == other.javaClass) {
                val otherObject = other as BaseModel
                if (ObjectState.isValid(otherObject) && ObjectState.version(this) == ObjectState.version(otherObject)) {
                    return ObjectIdentity.of(this) == ObjectIdentity.of(otherObject)
                }
            }
            result = false
        }
        return result
    }

    public final override fun hashCode(): Int {
        // The hash is delegated rather than derived from id or shownNewFeatures, which keeps it
        // consistent with the identity-based equals.
        return ObjectHelper.objectHashCode(this)
    }

    public final override fun toString(): String {
        return ObjectHelper.objectToString(this)
    }

    public companion object : ModelCompanion {
        @JvmField
        public val MODEL_CLASS: KClass<NewFeatureData> = NewFeatureData::class

        public const val CLASS_NAME: String = "NewFeatureData"

        @JvmField
        public val FIELDS: Map<String, Pair<KClass<*>, KProperty1<NewFeatureData, *>>> = mapOf(
            "id" to (String::class to NewFeatureData::id),
            "shownNewFeatures" to (String::class to NewFeatureData::shownNewFeatures)
        )

        @JvmField
        public val PRIMARY_KEY: KMutableProperty1<NewFeatureData, String?> = NewFeatureData::id

        @JvmField
        public val CLASS_KIND: RealmObjectType = RealmObjectType.STANDARD

        override fun className(): String {
            return CLASS_NAME
        }

        override fun newInstance(): Any {
            return NewFeatureData()
        }

        override fun modelClass(): KClass<*> {
            return MODEL_CLASS
        }

        override fun primaryKey(): KMutableProperty1<*, *>? {
            return PRIMARY_KEY
        }

        override fun fields(): Map<String, Pair<KClass<*>, KProperty1<*, *>>> {
            return FIELDS
        }

        override fun classKind(): RealmObjectType {
            return CLASS_KIND
        }

        override fun schema(): RealmClassSchema {
            val classKey = v_2.c()
            val classInfo = b_2("NewFeatureData", "id", 2L, 0L, classKey, 0)
            val stringType = PropertyType.RLM_PROPERTY_TYPE_STRING
            val properties = listOf(
                ModelSupport.createProperty("id", stringType, CollectionType.RLM_COLLECTION_TYPE_NONE, null, false, true),
                ModelSupport.createProperty(
                    "shownNewFeatures",
                    stringType,
                    CollectionType.RLM_COLLECTION_TYPE_LIST,
                    null,
                    false,
                    false
                )
            )
            return RealmClassSchema(classInfo, properties)
        }
    }
}
