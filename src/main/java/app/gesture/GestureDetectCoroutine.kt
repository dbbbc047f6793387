/*
 * Runs Compose tap detection on the pointer scope. The tap and long-press handlers each read the
 * host's UI state, the event coordinates and the maxPointers held in the shared gesture state at
 * that moment.
 */
package app.gesture

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.jvm.internal.Ref

internal suspend fun gestureDetect(
    scope: PointerInputScope,
    owner: GestureHost,
    state: Ref.ObjectRef<GestureData>,
) {
    scope.detectTapGestures(
        onLongPress = { offset: Offset ->
            val uiState = owner.uiState.value
            val x = offset.x
            val y = offset.y
            val maxPointers = state.element.maxPointers
        },
        onTap = { offset: Offset ->
            val uiState = owner.uiState.value
            val x = offset.x
            val y = offset.y
            val maxPointers = state.element.maxPointers
        },
    )
}
