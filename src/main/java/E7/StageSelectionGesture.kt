package E7

import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.awaitTouchSlopOrCancellation
import androidx.compose.foundation.gestures.drag
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.input.pointer.PointerInputScope
import app.choreo.ui.StageViewModel
import app.choreography.ui2.StageConfigViewModel
import app.main.MainViewModel
import app.obnerel.closures.ClickActionHandler
import kotlin.math.max
import kotlin.math.min

/**
 * StageCanvas's gestures (pointerInput, keyed on isScrollingStage): a one-finger drag that starts
 * on the empty stage spans the selection rectangle (StageViewModel.setSelectionBounds, from the
 * drag's start kept in offsetState to the finger); its end (ClickActionHandler 2) drops the
 * rectangle. A drag that starts on a selected prop moves the selection instead (the drag events
 * StageViewModel.onDrag / onDragFinished, as a dancer's drag sends them). A drag that starts on a
 * dancer is the dancer view's own (it keeps its touches), and a second finger leaves the gesture
 * to the zoom layout.
 */
class StageSelectionGesture(
    private val stageConfig: StageConfigViewModel,
    @Suppress("unused") private val haptic: HapticFeedback,
    private val selection: StageViewModel,
    private val offsetState: U.Y_2<Any?>,
    private val mainViewModel: MainViewModel?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(scope: PointerInputScope) {
        if (stageConfig.stageUiState.value.isScrollingStage) {
            return
        }
        scope.awaitEachGesture {
            val down = awaitFirstDown(requireUnconsumed = false)
            val start = awaitTouchSlopOrCancellation(down.id) { change, _ ->
                if (currentEvent.changes.count { it.pressed } == 1) {
                    change.consume()
                }
            } ?: return@awaitEachGesture
            if (onSelectedProp(down.position)) {
                // The selection moves with the finger (previewed, then committed at its end).
                selection.onDragStarted()
                var last = start.position
                selection.onDrag(stageDelta(last - down.position))
                drag(start.id) { change ->
                    change.consume()
                    last = change.position
                    selection.onDrag(stageDelta(last - down.position))
                }
                selection.onDragFinished(stageDelta(last - down.position))
                return@awaitEachGesture
            }
            offsetState.value = down.position
            setBounds(down.position, start.position)
            drag(start.id) { change ->
                if (currentEvent.changes.count { it.pressed } == 1) {
                    change.consume()
                    setBounds(offsetState.value as Offset, change.position)
                }
            }
            ClickActionHandler(stageConfig, selection, mainViewModel, 2).invoke()
        }
    }

    /** Whether [position] (window px) lies on a selected prop's view. */
    private fun onSelectedProp(position: Offset): Boolean {
        val fragment = selection.selectionRepository.scrollFragment ?: return false
        return selection.propSelectionState.value.keys.any { id ->
            val bounds = Rect()
            fragment.propViews[id]?.getGlobalVisibleRect(bounds) == true && bounds.contains(position.x.toInt(), position.y.toInt())
        }
    }

    /** A finger offset on the screen as an offset on the unzoomed stage. */
    private fun stageDelta(offset: Offset): PointF {
        val zoom = selection.selectionRepository.scrollFragment?.binding?.zoomLayout?.realZoom ?: 1f
        return PointF(offset.x / zoom, offset.y / zoom)
    }

    private fun setBounds(from: Offset, to: Offset) {
        selection.setSelectionBounds(RectF(min(from.x, to.x), min(from.y, to.y), max(from.x, to.x), max(from.y, to.y)))
    }
}
