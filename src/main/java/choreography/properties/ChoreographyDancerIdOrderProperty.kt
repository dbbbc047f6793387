/*
 * Reads and replaces a Choreography's dancerIdOrder list through a mutable property reference.
 * Unmanaged objects keep the given list in a backing field. For managed ones, the stored list is
 * fetched from the realm by property key, cleared and refilled from the given list.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package choreography.properties

import app.host.UpdatePolicy
import app.realm.ManagedList
import app.realm.RealmLinkType
import app.realm.RealmObjectHelper
import app.realm.meta.RealmObjectType
import app.realm.platform.objectCompanionOrNull
import app.realm.types.FormationList
import app.realm.types.RealmAnyValue
import com.alvatro.obnerel.domain.model.choreography.Choreography
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.realmcJNI
import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.reflect.KClass

object ChoreographyDancerIdOrderProperty : MutablePropertyReference1Impl(Choreography::class.java, "dancerIdOrder", "getDancerIdOrder()Lio/realm/kotlin/types/RealmList;", 0) {
    override fun get(receiver: Any?): Any = (receiver as Choreography).`dancerIdOrder`
    override fun set(receiver: Any?, value: Any?) {
        val choreography = receiver as Choreography
        val list = value as FormationList<String>
        val reference = choreography.objectReference
        if (reference == null) {
            // Unmanaged object: keep the list locally.
            choreography.dancerIdOrderValue = list
        } else {
            // Managed object: replace the contents of the stored list.
            val updatePolicy = UpdatePolicy.ALL
            val cache = LinkedHashMap<Any, Any>()
            val elementClass: KClass<*> = String::class
            val companion = objectCompanionOrNull(elementClass)
            // String is not RealmAnyValue, so a missing companion gives PRIMITIVE; a present one
            // picks EMBEDDED_OBJECT or REALM_OBJECT from its kind.
            val operatorType = if (companion == null) {
                if (elementClass == RealmAnyValue::class) RealmLinkType.REALM_ANY else RealmLinkType.PRIMITIVE
            } else {
                if (companion.kind == RealmObjectType.EMBEDDED) RealmLinkType.EMBEDDED_OBJECT else RealmLinkType.REALM_OBJECT
            }
            val managedList = RealmObjectHelper.getListByKey(reference, reference.metadata.getOrThrow("dancerIdOrder"), elementClass, operatorType, false, false)
            if (list is ManagedList<*>) {
                // Assigning the stored list to itself leaves it unchanged.
                val targetPointer = managedList.nativePointer
                val sourcePointer = list.nativePointer
                // Compares the native list handles. If both point at the same stored list, the
                // early return keeps clear() from wiping the data before it could be copied.
                if (realmcJNI.realm_equals((targetPointer as LongPointerWrapper).ptr, (sourcePointer as LongPointerWrapper).ptr)) {
                    return
                }
            }
            managedList.clear()
            val index = managedList.nativeSize()
            // Inserts the new elements starting at the size read after clear(), the end of the
            // emptied list; a fresh cache and UpdatePolicy.ALL are used on every call.
            managedList.operator.insertAll(index, list, updatePolicy, cache)
        }
    }
}
