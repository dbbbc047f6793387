// Stand-in (no usable counterpart): minified name of the suspend lambda that realm-kotlin's
// SingleQuery.asFlow passes to flatMapLatest: a new head of the results is followed through its own
// object flow; no head gives no events. oldHead holds the previous head (a kotlin Ref.ObjectRef).
package T8

import io.realm.kotlin.ext.asFlow
import io.realm.kotlin.types.RealmObject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

@Suppress("UNUSED_PARAMETER")
class b_2(first: Any?, second: Any?, @JvmField val oldHead: kotlin.jvm.internal.A_2) : suspend (Any?) -> Flow<Any?> {
    override suspend fun invoke(newHead: Any?): Flow<Any?> {
        if (newHead !is RealmObject) return emptyFlow()
        oldHead.a = newHead
        return newHead.asFlow()
    }
}
