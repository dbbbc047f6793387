// Stub: minified name of kotlinx.coroutines.flow.FlowKt (the flow operators); each member says
// what it stands for.
package Pa

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest

object X_2 {
    /** distinctUntilChangedBy(keySelector, areEquivalent) (private in FlowKt__DistinctKt; the same
     *  test through the public distinctUntilChanged) */
    @JvmStatic
    fun j(flow: Flow<Any?>, keySelector: (Any?) -> Any?, areEquivalent: (Any?, Any?) -> Boolean): Flow<Any?> =
        flow.distinctUntilChanged { old, new -> areEquivalent(keySelector(old), keySelector(new)) }

    /** flatMapLatest(transform) */
    @JvmStatic
    @OptIn(ExperimentalCoroutinesApi::class)
    fun p(flow: Flow<Any?>, transform: suspend (Any?) -> Flow<Any?>): Flow<Any?> = flow.flatMapLatest(transform)

    /** collectLatest(action) */
    @JvmStatic
    suspend fun <T> h(flow: Flow<T>, action: suspend (T) -> Unit) = flow.collectLatest(action)
}
