// Stub: minified name of a merged class of inlined flow operators; kind 5 = realm-kotlin
// SingleQuery's map { it.list.firstOrNull() } (the head of each ResultsChange).
package A7

import io.realm.kotlin.notifications.ResultsChange
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

class u_2(private val kind: Int, private val upstream: Flow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) = when (kind) {
        5 -> upstream.map { (it as ResultsChange<*>).list.firstOrNull() }.collect(collector)
        else -> throw IllegalArgumentException("kind $kind")
    }
}
