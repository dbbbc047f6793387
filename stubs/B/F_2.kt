// Stub: minified name of androidx.compose.foundation.lazy.grid.LazyGridState.
package B

typealias F_2 = androidx.compose.foundation.lazy.grid.LazyGridState
