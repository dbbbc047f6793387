/*
 * Mutable property reference to Choreography.propIdOrder, a list of String ids. Without an
 * objectReference, the field is simply reassigned. With one, the list obtained from n0_2.e for
 * "propIdOrder" is cleared and refilled from the given list using UpdatePolicy.ALL. That copy is
 * skipped when the given value is an O8.z_2 whose native pointer equals that list's.
 */
package choreography.properties

import io.realm.kotlin.UpdatePolicy
import O8.n0_2
import O8.r0_2
import com.alvatro.obnerel.domain.model.choreography.Choreography
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.types.RealmAny
import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl

object PropIdOrderProperty : MutablePropertyReference1Impl(Choreography::class.java, "propIdOrder", "getPropIdOrder()Lio/realm/kotlin/types/RealmList;", 0) {
    override fun set(thisObj: Any?, value: Any?) {
            val choreography = thisObj as Choreography
            val value = value as RealmList<String>
            val objectReference: r0_2? = choreography.objectReference
            if (objectReference == null) {
                choreography.propIdOrder = value
            } else {
                val updatePolicy = UpdatePolicy.ALL
                // A new, empty cache map is created on each call and passed to the copy step.
                val cache = LinkedHashMap<Any?, Any?>()
                val elementClass = String::class
                val companion = h9.g_2.F(elementClass)
                // The operator type follows the element class: with no companion, RealmAny gives
                // REALM_ANY and anything else gives PRIMITIVE; an EMBEDDED companion gives
                // EMBEDDED_OBJECT, and any other companion gives REALM_OBJECT. For String with no
                // companion, the result is PRIMITIVE.
                val operatorType = if (companion == null) {
                    if (elementClass == RealmAny::class) O8.e_2.REALM_ANY else O8.e_2.PRIMITIVE
                } else if (companion.f() == a9.c_2.EMBEDDED) {
                    O8.e_2.EMBEDDED_OBJECT
                } else {
                    O8.e_2.REALM_OBJECT
                }
                val managedList = n0_2.e(objectReference, objectReference.K.b("propIdOrder"), elementClass, operatorType, false, false)
                // Assigning the managed list to itself leaves it unchanged
                if (value is O8.z_2<*>) {
                    val pointer = (managedList.A as LongPointerWrapper).`getPtr$cinterop_release`()
                    val otherPointer = (value.A as LongPointerWrapper).`getPtr$cinterop_release`()
                    if (realmcJNI.realm_equals(pointer, otherPointer)) {
                        return
                    }
                }
                // The early return above matters because clearing first would also empty the
                // source when both share one native list, leaving nothing to copy back.
                managedList.clear()
                managedList.B.p(managedList.N(), value, updatePolicy, cache)
            }
        }

    override fun get(receiver: Any?) = (receiver as Choreography).propIdOrder
}
