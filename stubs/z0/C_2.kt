// Stub: minified name of androidx.compose.ui.input.pointer.PointerInputScope; a() = density
// (an extension: callers import z0.a).
package z0

import androidx.compose.ui.input.pointer.PointerInputScope

typealias C_2 = PointerInputScope

/** density */
fun PointerInputScope.a(): Float = density
