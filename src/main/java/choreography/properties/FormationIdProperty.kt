/*
 * Gives property-reference access to Formation.id: reads return the field, while writes branch on
 * whether the formation has an object handle. Without one the string lands in storedId. With one,
 * the id property's key is checked against the schema's primary key, and the string is then
 * written natively through a value writer that is released afterwards.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package choreography.properties

import compose.ComposeHelpers
import app.host.UpdatePolicy
import app.realm.RealmObjectHandle
import schema.RealmPropertyInfo
import schema.RealmSchemaInfo
import values.RealmValueWriter
import util.StringBuilderUtils
import com.alvatro.obnerel.domain.model.choreography.Formation
import io.realm.kotlin.internal.interop.K_2
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.r_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import kotlin.jvm.internal.MutablePropertyReference1Impl

class FormationIdProperty(owner: Class<*>, name: String, signature: String, flags: Int) :
    MutablePropertyReference1Impl(owner, name, signature, flags) {
    public override operator fun get(receiver: Any?): Any? = (receiver as Formation).id
    public override fun set(receiver: Any?, value: Any?) {
        val formation = receiver as Formation
        // A null or non-String value throws here, before either branch runs.
        val id = value as String
        val handle: RealmObjectHandle? = formation.objectHandle
        if (handle == null) {
            // Unmanaged object: store the value directly
            formation.storedId = id
        } else {
            handle.checkValid()
            val property: RealmPropertyInfo = handle.propertyInfo("id")
            val schema: RealmSchemaInfo = handle.schemaInfo
            val primaryKeyProperty = schema.primaryKeyProperty
            // When the schema has no primary key, this stays null and the guard below never
            // throws.
            val primaryKey: r_2? = if (primaryKeyProperty != null) {
                r_2(primaryKeyProperty.key)
            } else {
                null
            }
            val key = property.key
            // The primary key of a managed object cannot be changed
            if (primaryKey != null && r_2.a(key, primaryKey)) {
                val keyProperty = schema.propertyByKey(primaryKey.a)!!
                // The message takes the form Cannot update primary key property
                // '<className>.<keyName>', with the name looked up through the primary key's key.
                throw IllegalArgumentException(
                    StringBuilderUtils.appendAndToString(
                        StringBuilder("Cannot update primary key property '")
                            .append(handle.className).append('.'),
                        keyProperty.name,
                        '\''
                    )
                )
            }
            val updatePolicy = UpdatePolicy.ERROR
            val writer: RealmValueWriter = ComposeHelpers.newValueWriter()
            try {
                val realmValue: realm_value_t = writer.writeString(id)
                val pointer: NativePointer = handle.objectPointer
                // Only a LongPointerWrapper is handled; any other NativePointer type throws
                // ClassCastException.
                val objectPtr = (pointer as LongPointerWrapper).ptr
                val interopFlag = K_2.a
                realmcJNI.realm_set_value(objectPtr, key, realm_value_t.b(realmValue), realmValue, false)
            } finally {
                writer.release()
            }
        }
    }

    public companion object {
        final val ID: FormationIdProperty =
            FormationIdProperty(Formation::class.java, "id", "getId()Ljava/lang/String;", 0)
    }
}
