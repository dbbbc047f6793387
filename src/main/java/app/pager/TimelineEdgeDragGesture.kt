package app.pager

import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * The horizontal drag of a timeline edge (AnimationLoop, SecondaryAnimationLoop): start, each move,
 * end and cancel go to the four handlers. Written for its callers; the continuation argument is
 * unused.
 */
class TimelineEdgeDragGesture(
    private val onDragStart: (Offset) -> Unit,
    private val onDrag: (PointerInputChange, Float) -> Unit,
    private val onDragEnd: () -> Unit,
    private val onDragCancel: () -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(scope: PointerInputScope) {
        scope.detectHorizontalDragGestures(onDragStart, onDragEnd, onDragCancel, onDrag)
    }
}
