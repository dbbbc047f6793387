// Stub: minified helper that runs a pointer-input gesture block in the scope it is given
// (l(scope, block) = block(scope)).
package d9

import androidx.compose.ui.input.pointer.PointerInputScope

object j {
    @JvmStatic
    suspend fun l(scope: PointerInputScope, block: suspend (PointerInputScope) -> Unit) = block(scope)
}
