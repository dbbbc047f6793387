// Stub: realm-kotlin's createDetachedCopy (RealmObjectUtil.kt), as the merged Realm copy calls it:
// an unmanaged copy of obj, starting at depth, with no depth limit.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.realm.copy

import io.realm.kotlin.internal.Mediator
import io.realm.kotlin.internal.RealmObjectIdentifier
import io.realm.kotlin.internal.createDetachedCopy
import io.realm.kotlin.types.BaseRealmObject

@Suppress("UNCHECKED_CAST")
fun copyToUnmanaged(mediator: Mediator, obj: BaseRealmObject, depth: Int, cache: MutableMap<Any?, Any?>): BaseRealmObject =
    createDetachedCopy(mediator, obj, depth.toUInt(), UInt.MAX_VALUE, false, cache as MutableMap<RealmObjectIdentifier, BaseRealmObject>)
