// Stub: minified name of kotlinx.coroutines.BuildersKt; y = runBlocking(context, block), the block
// taking (CoroutineScope, Continuation).
package Ma

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlin.coroutines.CoroutineContext

object B_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun y(context: CoroutineContext, block: Function2<*, *, *>): Any? =
        runBlocking(context, block as suspend CoroutineScope.() -> Any?)

    /** launch(scope, context, start, block) with default-mask (bit 0 context, bit 1 start) */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun u(
        scope: CoroutineScope, context: CoroutineContext?, start: kotlinx.coroutines.CoroutineStart?,
        block: Any, mask: Int,
    ): kotlinx.coroutines.Job = scope.launch(
        if ((mask and 1) != 0 || context == null) kotlin.coroutines.EmptyCoroutineContext else context,
        if ((mask and 2) != 0 || start == null) kotlinx.coroutines.CoroutineStart.DEFAULT else start,
        block as suspend CoroutineScope.() -> Unit,
    )

    /** The same launch for a block written as a suspend function object */
    @JvmStatic
    @JvmName("uSuspend")
    fun u(
        scope: CoroutineScope, context: CoroutineContext?, start: kotlinx.coroutines.CoroutineStart?,
        block: suspend CoroutineScope.() -> Unit, mask: Int,
    ): kotlinx.coroutines.Job = u(scope, context, start, block as Function2<*, *, *>, mask)
}
