// Stub: minified name of androidx.compose.foundation.lazy.grid.GridCells.
package B

typealias a_2 = androidx.compose.foundation.lazy.grid.GridCells

/** GridCells.Fixed(count): the code builds the fixed grid cells under this name. */
fun a_2(count: Int): androidx.compose.foundation.lazy.grid.GridCells =
    androidx.compose.foundation.lazy.grid.GridCells.Fixed(count)
