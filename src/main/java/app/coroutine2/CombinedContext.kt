/*
 * Stores a coroutine context as a left-leaning chain in which each node holds one element plus
 * everything added before it in left, so the newest element sits at the outer node. fold visits
 * the innermost left first, while get and minusKey start at the outer node and walk inward. plus
 * merges another context by folding it into this one with FoldOp.MERGE. Equality ignores chain
 * order: two chains are equal when they hold the same number of elements and each element of one
 * is found by key in the other.
 */
package app.coroutine2

import java.io.Serializable
import kotlin.coroutines.CoroutineContext

class CombinedContext(val element: CoroutineContext.Element, val left: CoroutineContext) : CoroutineContext, Serializable {
    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R {
        // Recursing into left before applying operation means elements are visited oldest first
        // and this node's element last.
        return operation(left.fold(initial, operation), element)
    }

    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        var combinedContext = this
        while (true) {
            // The search stops at the first element that answers the key; when the walk reaches a
            // non-chain left, that context answers directly.
            val element = combinedContext.element.get(key)
            if (element != null) {
                return element
            }
            val left = combinedContext.left
            if (left is CombinedContext) {
                combinedContext = left
            } else {
                return left.get(key)
            }
        }
    }

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        val element = element
        val emptyElement = element.get(key)
        if (emptyElement != null) {
            return left
        }
        val newLeft = left.minusKey(key)
        return when {
            // Returning this when nothing was removed keeps identity, which plus and FoldOp
            // compare with ===.
            newLeft === left -> this
            // A chain reduced to one element collapses to that bare element, not a one-node chain.
            newLeft === EmptyContext -> element
            else -> CombinedContext(element, newLeft)
        }
    }

    override fun plus(context: CoroutineContext): CoroutineContext {
        return if (context === EmptyContext) this else context.fold<Any>(this, FoldOp.MERGE) as CoroutineContext
    }

    private fun size(): Int {
        var cur: CombinedContext = this
        // The count starts at 2 for this node's element plus the non-chain end; for example, (a,
        // (b, c)) counts 3.
        var size = 2
        while (true) {
            val left = cur.left
            cur = left as? CombinedContext ?: return size
            size++
        }
    }

    private fun contains(element: CoroutineContext.Element): Boolean {
        return this.get(element.key) == element
    }

    private fun containsAll(context: CombinedContext): Boolean {
        var cur = context
        while (contains(cur.element)) {
            val left = cur.left
            if (left is CombinedContext) {
                cur = left
            } else {
                // The innermost left is treated as a single element and checked last.
                val element = left as CoroutineContext.Element
                return contains(element)
            }
        }
        return false
    }

    /** True when [other] has as many elements as this context and every one of them is contained in this context. */
    private fun equalsAllowingStructuralEquivalence(other: CoroutineContext): Boolean {
        if (other is CombinedContext) {
            val size = other.size()
            val thisSize = this.size()
            return if (size != thisSize) false else containsAll(other)
        }
        return false
    }

    override operator fun equals(other: Any?): Boolean {
        return (this === other || other is CombinedContext && other.equalsAllowingStructuralEquivalence(this))
    }

    override fun hashCode(): Int {
        // Summing the element hashes gives the same value in any order, which matches equals
        // ignoring chain order.
        return left.hashCode() + element.hashCode()
    }

    override fun toString(): String {
        return "[" + this.fold<Any>("", FoldOp.TO_STRING) + "]"
    }
}
