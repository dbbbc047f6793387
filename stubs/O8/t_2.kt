// Stand-in: minified name of realm-kotlin's internal ListOperator (a managed list's operations):
// s = insert, p = insertAll, a() = nativePointer.
package O8

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.interop.NativePointer

interface t_2 {
    /** insert(index, element, updatePolicy, cache) */
    fun s(index: Int, element: Any?, updatePolicy: UpdatePolicy, cache: MutableMap<Any?, Any?>)

    /** insertAll(index, elements, updatePolicy, cache) */
    fun p(index: Int, elements: Collection<*>, updatePolicy: UpdatePolicy, cache: MutableMap<Any?, Any?>): Boolean

    fun indexOf(element: Any?): Int

    /** nativePointer */
    fun a(): NativePointer<*>
}
