package app.selection.handles

import android.graphics.PointF
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.input.pointer.PointerInputScope
import app.choreo.ui.SelectionTransformChanged
import app.choreo.ui.SelectionTransformEnded
import app.choreo.ui.StageViewModel
import app.choreo.ui.TransformDataPair
import app.crew.editor.SelectableItem
import app.crew.editor.TransformData
import app.guides.GuidesViewModel
import app.handle.HandlePosition
import app.snapshots.TouchHistory
import app.stage.ChoreographyViewModel
import app.stage.ui.FormationUi
import kotlin.coroutines.Continuation

/**
 * Dragging one resize handle of the selection box (FormationUi.showTransformHandle). The side or
 * corner opposite the handle stays put (the anchor); the box grows or shrinks along the handle's
 * axes in its own, rotated frame, keeping the locked aspect ratio (activeHandleState) when there is
 * one. While dragging, the box and the items' new centres (FormationUi.computeDancerTargets) are
 * previewed; at the end the centres are committed. Hidden handles take no drags. The continuation
 * argument of the decompiled constructor is unused.
 */
class HandleGestureHandler(
    private val isVisible: Boolean,
    private val primaryTouches: TouchHistory,
    private val secondaryTouches: TouchHistory,
    private val items: LinkedHashMap<String, SelectableItem>,
    private val anchorPoint: MutableState<PointF>,
    private val dragOffset: MutableState<Size>,
    private val dragStart: MutableState<PointF>,
    private val dragRotation: MutableFloatState,
    private val selectionViewModel: StageViewModel,
    private val sizeState: State<Size>,
    private val centerState: State<PointF>,
    private val rotationState: State<Float>,
    private val guidesViewModel: GuidesViewModel,
    private val itemsState: State<LinkedHashMap<String, SelectableItem>>,
    private val guidesState: State<List<Float>>,
    private val handlePosition: HandlePosition,
    private val choreographyViewModel: ChoreographyViewModel,
    private val activeHandleState: State<Float?>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (PointerInputScope) -> Unit {

    private var centers: Map<String, TransformDataPair> = emptyMap()

    /** The box at the drag's start: the drag resizes it, while the box state follows the drag. */
    private var startSize = Size(0f, 0f)
    private var startCenter = PointF()

    override suspend fun invoke(scope: PointerInputScope) {
        scope.detectDragGestures(
            onDragStart = { position ->
                if (!isVisible) return@detectDragGestures
                primaryTouches.clear()
                secondaryTouches.clear()
                primaryTouches.add(PointF(position.x, position.y))
                dragStart.value = PointF(position.x, position.y)
                dragOffset.value = Size(0f, 0f)
                dragRotation.floatValue = rotationState.value
                val size = sizeState.value
                startSize = size
                val point = handlePosition.point
                val fromCenter = FormationUi.rotateAroundOrigin(
                    PointF(point.x * size.width / 2, point.y * size.height / 2), rotationState.value,
                )
                val center = centerState.value
                startCenter = PointF(center.x, center.y)
                anchorPoint.value = PointF(center.x - fromCenter.x, center.y - fromCenter.y)
                selectionViewModel.setTransforming(true)
            },
            onDragEnd = {
                if (!isVisible) return@detectDragGestures
                selectionViewModel.dispatchEvent(SelectionTransformEnded(centers, true))
                selectionViewModel.setTransforming(false)
                guidesViewModel.clearGuides()
                primaryTouches.clear()
            },
            onDragCancel = {
                selectionViewModel.setTransforming(false)
                guidesViewModel.clearGuides()
                primaryTouches.clear()
            },
            onDrag = { change, amount ->
                if (!isVisible) return@detectDragGestures
                change.consume()
                primaryTouches.add(PointF(change.position.x, change.position.y))
                val offset = Size(dragOffset.value.width + amount.x, dragOffset.value.height + amount.y)
                dragOffset.value = offset
                val rotation = dragRotation.floatValue
                val size = startSize
                val point = handlePosition.point
                // The drag in the box's own frame, kept only along the handle's axes.
                val local = FormationUi.rotateAroundOrigin(PointF(offset.width, offset.height), -rotation)
                var width = (size.width + local.x * point.x).coerceAtLeast(1f)
                var height = (size.height + local.y * point.y).coerceAtLeast(1f)
                val ratio = activeHandleState.value
                if (ratio != null && ratio > 0f) {
                    val factor = when {
                        point.x == 0f -> height / size.height
                        point.y == 0f -> width / size.width
                        else -> maxOf(width / size.width, height / size.height)
                    }
                    width = size.width * factor
                    height = size.height * factor
                }
                val newSize = Size(width, height)
                val toCenter = FormationUi.rotateAroundOrigin(PointF(point.x * width / 2, point.y * height / 2), rotation)
                val anchor = anchorPoint.value
                val newCenter = PointF(anchor.x + toCenter.x, anchor.y + toCenter.y)
                // The box is in screen px; the targets are in stage px, from the stage's place on
                // the screen and its zoom.
                val binding = selectionViewModel.selectionRepository.scrollFragment?.binding
                val stageOnScreen = IntArray(2).also { binding?.dancerContainer?.getLocationOnScreen(it) }
                val targets = FormationUi.computeDancerTargets(
                    itemsState.value, PointF(stageOnScreen[0].toFloat(), stageOnScreen[1].toFloat()), newSize, newCenter, size,
                    startCenter, rotation, binding?.zoomLayout?.realZoom ?: 1f,
                )
                centers = targets
                selectionViewModel.setSelectionHandle(TransformData(newSize, newCenter, rotation))
                selectionViewModel.dispatchEvent(SelectionTransformChanged(centers))
            },
        )
    }
}
