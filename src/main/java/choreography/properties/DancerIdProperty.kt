/*
 * Mutable property reference to Dancer.id that writes through to the native object when one is
 * attached. When the dancer has no objectReference, only the field is set. Otherwise the property
 * key for "id" is looked up, and an update of the primary key is rejected with
 * IllegalArgumentException. If it is not the primary key, the String is passed through writer.U
 * and stored with realmcJNI.realm_set_value on the object's native pointer.
 */
package choreography.properties

import io.realm.kotlin.UpdatePolicy
import O8.r0_2
import com.alvatro.obnerel.domain.model.choreography.Dancer
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.r_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import kotlin.jvm.internal.MutablePropertyReference1Impl

object DancerIdProperty : MutablePropertyReference1Impl(Dancer::class.java, "id", "getId()Ljava/lang/String;", 0) {
    override fun set(thisObj: Any?, value: Any?) {
            val dancer = thisObj as Dancer
            val value = value as String
            val objectReference: r0_2? = dancer.objectReference
            // With no objectReference, the plain field takes the value and no native call is made.
            if (objectReference == null) {
                dancer.id = value
            } else {
                objectReference.a()
                val propertyKey = objectReference.b("id").d
                val primaryKeyKey = objectReference.K.f?.let { propertyInfo -> r_2(propertyInfo.d) }
                // The primary key of a managed object cannot be changed
                if (primaryKeyKey != null && r_2.a(propertyKey, primaryKeyKey)) {
                    val className = objectReference.v
                    val primaryKeyProperty = objectReference.K.a(primaryKeyKey.a)!!
                    throw IllegalArgumentException("Cannot update primary key property '$className.${primaryKeyProperty.b}'")
                }
                val updatePolicy = UpdatePolicy.ERROR
                val writer = n3.a_2.f()
                try {
                val realmValue = writer.U(value)
                realmcJNI.realm_set_value((objectReference.J as LongPointerWrapper).`getPtr$cinterop_release`(), propertyKey, realm_value_t.b(realmValue), realmValue, false)
                } finally {
                    // H sits in finally so it runs even when writer.U or realm_set_value throws.
                    writer.H()
                }
            }
        }

    override fun get(receiver: Any?) = (receiver as Dancer).id
}
