/*
 * Tracks a gesture from its first down until every pointer has lifted. It counts pressed pointers
 * and follows one tracked pointer's position in the shared GestureData, reading events in the
 * Initial pass. After the last pointer lifts, it resets through the host's reset sink when the
 * gesture is flagged as a drag.
 */
package app.gesture

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.changedToDown
import androidx.compose.ui.input.pointer.changedToUp
import kotlin.jvm.internal.Ref

internal suspend fun gestureLaunch(
    scope: PointerInputScope,
    state: Ref.ObjectRef<GestureData>,
    owner: GestureHost,
) {
    d9.j.u(scope) {
        awaitPointerEventScope {
            // A fresh instance for each gesture, so counts and positions never carry over from the
            // previous gesture.
            state.element = GestureData()
            // requireUnconsumed = false lets a down that was already consumed elsewhere still
            // start tracking.
            val firstDown = awaitFirstDown(requireUnconsumed = false)
            val data = state.element
            data.dragId = firstDown.id
            data.firstPos = firstDown.position
            data.pointers = 1
            data.maxPointers = 1
            while (state.element.pointers > 0) {
                // The Initial pass sees each event before child handlers do.
                val pointerEvent = awaitPointerEvent(PointerEventPass.Initial)
                var tracked: PointerInputChange? = null
                for (pointer in pointerEvent.changes) {
                    if (pointer.changedToDown()) {
                        state.element.pointers++
                    } else if (pointer.changedToUp()) {
                        state.element.pointers--
                    }
                    val current = state.element
                    // Example: one finger goes down (1), a second lands (2), then the first lifts
                    // (1); maxPointers stays 2.
                    current.maxPointers = maxOf(current.maxPointers, current.pointers)
                    if (pointer.id == state.element.dragId) {
                        tracked = pointer
                    }
                }
                // Fall back to the first pressed pointer when the tracked one is not in this event.
                if (tracked == null) {
                    tracked = pointerEvent.changes.firstOrNull { it.pressed }
                }
                if (tracked != null) {
                    val current = state.element
                    current.nextPos = tracked.position
                    val pointerId = tracked.id
                    // When the fallback has picked another pointer, pos jumps to that pointer's
                    // position, so movement continues from there and not from the old pointer.
                    if (current.dragId != pointerId) {
                        val updated = state.element
                        updated.pos = updated.nextPos
                        updated.dragId = pointerId
                    }
                }
            }
            if (state.element.isDrag) {
                owner.resetSink.value.reset()
            }
            if (state.element.isZoom) {
                owner.changeSink.value
            }
        }
    }
}
