// Stub: minified name of androidx.compose.foundation.lazy.grid.LazyGridScope.
package B

typealias k = androidx.compose.foundation.lazy.grid.LazyGridScope
