// Stub: minified name of androidx.compose.ui.input.pointer.PointerInputChange; a() = consume(),
// c = position as a packed Offset (extensions: callers import z0.a and z0.c).
package z0

import androidx.compose.ui.input.pointer.PointerInputChange

typealias p_2 = PointerInputChange

/** consume() */
fun PointerInputChange.a() = consume()

/** position, packed as m0.c_2 takes it */
val PointerInputChange.c: Long
    get() = m0.c_2.pack(position)
