// Stand-in (no usable counterpart): minified name of
// androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridMeasureContext (internal to the
// library), with the fields and calls the measure code uses. The nested types stand for the
// unnamed library types reached through it (scroll state, item animator, item provider, span
// provider, slots, lane info, measured-item provider).
package D

class k(
    /** state */
    @JvmField val a: State,
    /** pinned item indices */
    @JvmField val b: List<*>,
    /** itemProvider */
    @JvmField val c: ItemProvider,
    /** resolvedSlots */
    @JvmField val d: Slots,
    /** constraints */
    @JvmField val e: Long,
    /** isVertical */
    @JvmField val f: Boolean,
    /** measureScope */
    @JvmField val g: C.Y_2,
    /** mainAxisAvailableSize */
    @JvmField val h: Int,
    /** beforeContentPadding */
    @JvmField val j: Int,
    /** afterContentPadding */
    @JvmField val k: Int,
    /** mainAxisSpacing */
    @JvmField val m: Int,
    /** coroutineScope */
    @JvmField val n: Any?,
    /** graphicsContext */
    @JvmField val o: Any?,
    /** measuredItemProvider */
    @JvmField val p: MeasuredItemProvider,
    /** laneInfo */
    @JvmField val q: LaneInfo,
    /** laneCount */
    @JvmField val r: Int,
) {
    /** getSpanRange(itemProvider, index, lane): first lane in the high 32 bits, end lane (exclusive) in the low */
    fun a(provider: ItemProvider, index: Int, lane: Int): Long {
        val fullSpan = provider.b.c.x(index)
        val start = if (fullSpan) 0 else lane
        val end = if (fullSpan) r else lane + 1
        return (start.toLong() shl 32) or (end.toLong() and 0xFFFFFFFFL)
    }

    /** LazyStaggeredGridState: n = scrollToBeConsumed, s = itemAnimator */
    class State(@JvmField var n: Float, @JvmField val s: ItemAnimator)

    /** LazyLayoutItemAnimator: d = onMeasured(...), b = minSizeToFitDisappearingItems */
    class ItemAnimator {
        @JvmField
        var minSize: Long = 0L

        @Suppress("UNUSED_PARAMETER")
        fun d(
            consumedScroll: Int, layoutWidth: Int, layoutHeight: Int, positionedItems: List<*>, keyIndexMap: Any?,
            itemProvider: Any?, isVertical: Boolean, isLookingAhead: Boolean, laneCount: Int,
            hasLookaheadOccurred: Boolean, layoutMinOffset: Int, layoutMaxOffset: Int, coroutineScope: Any?,
            graphicsContext: Any?,
        ) {
        }

        fun b(): Long = minSize
    }

    /** LazyStaggeredGridItemProvider: b = its interval content */
    class ItemProvider(@JvmField val b: Intervals)

    /** interval content: j() = intervals (A = item count), c = span provider */
    class Intervals(@JvmField val c: SpanProvider, private val count: Int) {
        fun j(): Count = Count(count)
    }

    class Count(@JvmField val A: Int)

    /** LazyStaggeredGridSpanProvider: x = isFullSpan */
    class SpanProvider(private val fullSpan: Set<Int>) {
        fun x(index: Int): Boolean = index in fullSpan
    }

    /** LazyStaggeredGridSlots: a = positions */
    class Slots(@JvmField val a: IntArray)

    /** LazyStaggeredGridLaneInfo */
    class LaneInfo {
        private val lanes = HashMap<Int, Int>()
        private val gaps = HashMap<Int, IntArray?>()

        /** findPreviousItemIndex(item, lane) */
        fun p(item: Int, lane: Int): Int {
            for (i in item - 1 downTo 0) if (e(i, lane)) return i
            return -1
        }

        /** assignedToLane(item, lane) */
        fun e(item: Int, lane: Int): Boolean {
            val l = t(item)
            return l == lane || l == -1 || l == -2
        }

        /** setLane */
        fun G(item: Int, lane: Int) { lanes[item] = lane }

        /** getLane (-1 = unset) */
        fun t(item: Int): Int = lanes[item] ?: -1

        /** getGaps */
        fun s(item: Int): IntArray? = gaps[item]

        /** setGaps */
        fun E(item: Int, value: IntArray?) { gaps[item] = value }

        /** reset */
        fun D() {
            lanes.clear()
            gaps.clear()
        }
    }

    /** LazyStaggeredGridMeasureProvider: c = getAndMeasure(index, span), b = its key-index holder */
    abstract class MeasuredItemProvider(@JvmField val b: Any?) {
        abstract fun c(index: Int, span: Long): q_2
    }
}
