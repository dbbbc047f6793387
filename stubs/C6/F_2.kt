// Stub: minified name of a merged class of one-argument lambdas; kind 13 = realm-kotlin
// SingleQuery's key selector: the object key of a managed object, null otherwise.
package C6

import io.realm.kotlin.internal.RealmObjectInternal
import io.realm.kotlin.internal.interop.RealmInterop

class F_2(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p: Any?): Any? = when (kind) {
        13 -> (p as? RealmObjectInternal)?.io_realm_kotlin_objectReference?.let {
            RealmInterop.realm_object_get_key(it.objectPointer)
        }
        else -> throw IllegalArgumentException("kind $kind")
    }
}
