// Stub: minified name of the lambda class LazyGridDsl builds the vertical-grid slots from
// (rememberColumnWidthSums: contentPadding, columns, horizontalArrangement; kind 0 only). It keeps
// its inputs; J_2.N hands them to the real LazyVerticalGrid, which computes the slots itself.
package B

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells

class h_2(
    @JvmField val contentPadding: PaddingValues?,
    @JvmField val columns: GridCells,
    @JvmField val horizontalArrangement: Arrangement.Horizontal,
    @Suppress("unused") kind: Int,
)
