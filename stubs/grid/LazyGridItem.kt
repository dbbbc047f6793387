// Stub: the renamed code's name of Compose foundation's LazyGridInterval (internal): one interval of
// a lazy grid, its key, content type and item content (a composable lambda of the item scope and
// index), with the default span (LambdaDispatcher kind 23).
package grid

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

class LazyGridItem(
    val key: ((Int) -> Any)?,
    val type: (Int) -> Any?,
    item: Any,
) {
    @Suppress("UNCHECKED_CAST")
    val item: @Composable LazyGridItemScope.(Int) -> Unit = item as @Composable LazyGridItemScope.(Int) -> Unit
}
