// Stub: the renamed code's names of Compose foundation's LazyGridScope and of its interval list
// (LazyGridScopeImpl.intervals, internal), as LambdaDispatcher kind 23 adds items through them:
// intervals.addInterval(count, item) = LazyGridScope.items(count, key, span = default, contentType,
// itemContent).
package grid

typealias LazyGridScope = androidx.compose.foundation.lazy.grid.LazyGridScope

val LazyGridScope.intervals: LazyGridIntervals get() = LazyGridIntervals(this)

class LazyGridIntervals(private val scope: LazyGridScope) {
    fun addInterval(count: Int, item: LazyGridItem) {
        scope.items(count, item.key, null, item.type, item.item)
    }
}
