/*
 * Starts three coroutines in the given scope, each receiving the same handler, store and one
 * GestureData holder created here, so they all work on that shared object. invoke returns as soon
 * as all three are launched.
 */
package app.gesture

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import z0.C_2

/**
 * Launches three gesture jobs in [CoroutineScope], all sharing a single [GestureData] holder.
 */
class SubscribeJobs(
    private val store: C_2,
    private val context: GestureHandler,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val data = Ref.ObjectRef<GestureData>()
        data.element = GestureData()
        scope.launch(block = GestureDetectCoroutine(context, null, data, this.store))
        scope.launch(block = GestureEmitCoroutine(context, null, data, this.store))
        scope.launch(block = GestureLaunchCoroutine(context, null, data, this.store))
    }
}
