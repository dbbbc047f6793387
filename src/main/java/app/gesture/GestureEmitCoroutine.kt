/*
 * Passes the pointer scope to d9.j.l, together with a BufferBuilderCallback built from the shared
 * gesture state, the constant 4 and the host.
 */
package app.gesture

import androidx.compose.ui.input.pointer.PointerInputScope
import graphics.mesh.BufferBuilderCallback
import kotlin.jvm.internal.Ref

internal suspend fun gestureEmit(
    scope: PointerInputScope,
    state: Ref.ObjectRef<GestureData>,
    owner: GestureHost,
) {
    d9.j.l(
        scope, w.o1_2(
            BufferBuilderCallback(
                state,
                4,
                owner
            ),
            null
        )
    )
}
