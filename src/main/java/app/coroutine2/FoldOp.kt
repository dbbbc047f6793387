/*
 * Supplies the two fold callbacks that CombinedContext uses, chosen by kind. TO_STRING (kind 0)
 * joins element strings with commas, and MERGE (any other kind) adds each folded element onto an
 * accumulated context. During plus, the incoming context is folded with the receiving context as
 * seed, so each incoming element replaces any existing element with the same key.
 */
package app.coroutine2

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Lambda

class FoldOp(arity: Int, val kind: Int) : Lambda<Any>(arity), (Any, CoroutineContext.Element) -> Any {
    override fun invoke(acc: Any, element: CoroutineContext.Element): Any {
        when (kind) {
            0 -> {
                val str = acc as String
                val context2 = element as CoroutineContext.Element
                // The first element gets no leading separator; for example, folding a then b gives
                // "a, b".
                if (str.length == 0) {
                    return context2.toString()
                }
                return "$str, $context2"
            }
            else -> {
                // Adds the element to the accumulated context, keeping any interceptor outermost.
                val accumulator = acc as CoroutineContext
                val oldElement = element as CoroutineContext.Element
                val minusKey = accumulator.minusKey(oldElement.key)
                val emptyContext = EmptyContext
                // If removing the key left nothing, the new element alone is returned.
                if (minusKey !== emptyContext) {
                    val interceptor = minusKey.get(ContinuationInterceptor.Key) as ContinuationInterceptor?
                    if (interceptor == null) {
                        return CombinedContext(oldElement, minusKey)
                    }
                    // The interceptor is removed and re-added as the outer node, so
                    // CombinedContext.get reaches it at the first step.
                    val minusKey2 = minusKey.minusKey(ContinuationInterceptor.Key)
                    if (minusKey2 === emptyContext) {
                        return CombinedContext(interceptor, oldElement)
                    }
                    return CombinedContext(interceptor, CombinedContext(oldElement, minusKey2))
                }
                return oldElement
            }
        }
    }

    companion object {
        @JvmField
        val TO_STRING: FoldOp = FoldOp(2, 0)

        @JvmField
        val MERGE: FoldOp = FoldOp(2, 1)
    }
}
