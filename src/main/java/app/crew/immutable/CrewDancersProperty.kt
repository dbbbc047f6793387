// LongPointerWrapper.ptr is internal to the interop module
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.crew.immutable

import app.realm.RealmLinkType
import app.realm.RealmObjectHelper
import app.realm.RealmObjectPointer

import com.alvatro.obnerel.domain.model.crew.Crew
import com.alvatro.obnerel.domain.model.crew.CrewDancer

import io.realm.kotlin.internal.interop.K_2
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.types.RealmAny
import io.realm.kotlin.types.RealmList

import java.util.LinkedHashMap

import kotlin.jvm.internal.MutablePropertyReference1Impl

import app.schema.RealmObjectType
import app.reflection.CompanionLookup
import app.host.UpdatePolicy

/**
 * Kotlin property reference for Crew.dancers. On a managed Crew, set replaces the contents of the
 * stored list instead of replacing the list object.
 */
class CrewDancersProperty(ownerClass: Class<*>?, name: String?, signature: String?, flags: Int) :
    MutablePropertyReference1Impl(ownerClass, name, signature, flags) {
    override operator fun get(receiver: Any?): Any? {
        return (receiver as Crew).dancers
    }

    override operator fun set(receiver: Any?, value: Any?) {
        val owner = receiver as Crew
        // Because of erasure, only the RealmList type is checked at runtime here, not the type of
        // its elements.
        @Suppress("UNCHECKED_CAST")
        val value = value as RealmList<CrewDancer>
        val managedObject = owner.objectReference
        if (managedObject == null) {
            // Unmanaged object: the list is kept on the instance
            owner.dancers = value
        } else {
            // ALL is the policy, and the fresh cache map is handed to insertAll. Both apply only
            // to the elements of this one assignment.
            val policy = (UpdatePolicy.ALL)
            val cache = LinkedHashMap<Any, Any?>()
            val elementClass = CrewDancer::class
            val companion = CompanionLookup.companionOrNull(elementClass)
            // Pick how list elements are stored from the element class
            val linkType = if (companion == null) {
                if (elementClass == RealmAny::class) RealmLinkType.REALM_ANY else RealmLinkType.PRIMITIVE
            } else {
                if (companion.objectType == RealmObjectType.EMBEDDED) RealmLinkType.EMBEDDED_OBJECT else RealmLinkType.REALM_OBJECT
            }
            // This fetches the managed "dancers" list, found by name in the object's schema, using
            // the element class and link type chosen above.
            val dancersList = RealmObjectHelper.getOrCreateList(
                managedObject,
                managedObject.schema.findProperty("dancers"),
                elementClass,
                linkType,
                false,
                false
            )
            // Assigning the same native list to itself is a no-op
            if (value is RealmObjectPointer) {
                // Both sides are compared as native pointers. Only a value that is itself a
                // RealmObjectPointer can be the same stored list.
                val firstPtr = dancersList.nativePointer
                val secondProvider = value.nativePointer
                val firstInternal = (firstPtr as LongPointerWrapper).ptr
                val secondInternal = (secondProvider as LongPointerWrapper).ptr
                K_2.a
                // Returning here matters: for the same list, clear() below would empty the source
                // before insertAll copies from it.
                if (realmcJNI.realm_equals(firstInternal, secondInternal)) {
                    return
                }
            }
            // Replacement is clear-then-insert, so afterwards the managed list holds only the
            // elements taken from value.
            dancersList.clear()
            // The size is read after clear(), so insertion starts at the list's current end.
            val startIdx = dancersList.size
            dancersList.helper.insertAll(startIdx, value, policy, cache)
        }
    }

    companion object {
        val PROPERTY: CrewDancersProperty = CrewDancersProperty(
            Crew::class.java,
            "dancers", "getDancers()Lio/realm/kotlin/types/RealmList;", 0
        )
    }
}
