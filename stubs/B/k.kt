// Stub: minified name of androidx.compose.foundation.lazy.grid.LazyGridScope; p(count, key,
// contentType, itemContent) = items(count, key, span = null, contentType, itemContent).
package B

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable

typealias k = androidx.compose.foundation.lazy.grid.LazyGridScope

/** items(count, key, null, contentType, itemContent) */
@Suppress("UNCHECKED_CAST")
fun LazyGridScope.p(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, itemContent: c0.o_2) =
    items(count, key, null, contentType, itemContent as @Composable LazyGridItemScope.(Int) -> Unit)
