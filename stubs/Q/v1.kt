// Stub: minified name of androidx.compose.material3.SheetState (wraps the real state); b = hide.
package Q

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

@OptIn(ExperimentalMaterial3Api::class)
class v1(val real: SheetState) {
    /** hide */
    suspend fun b() = real.hide()
}
