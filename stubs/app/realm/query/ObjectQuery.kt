// Stand-in: realm-kotlin's ObjectQuery as the merged Realm copy (FormationUi.createQuery) builds it:
// a parsed query on one class. The real one needs a BaseRealmObject class and is created by realm
// itself; this keeps what it was built from.
package app.realm.query

import io.realm.kotlin.internal.Mediator
import io.realm.kotlin.internal.RealmReference
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.RealmQueryT
import kotlin.reflect.KClass

class ObjectQuery<T : Any>(
    val classKey: io.realm.kotlin.internal.interop.ClassKey,
    val mediator: Mediator,
    val realmReference: RealmReference,
    val queryPointer: LongPointerWrapper<RealmQueryT>,
    val clazz: KClass<T>,
)
