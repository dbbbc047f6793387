/*
 * Handles each drag movement while a selection handle is held. It adds the movement to the running
 * drag offset and turns the total into a new selection size and center. It then pushes the result
 * to the stage view model twice: once as the handle transform and once as dancer targets. Each
 * call starts again from the stored size and origin center and uses the accumulated offset, so
 * results do not compound from one movement to the next. The handle point's components weight each
 * axis, and a zero component leaves that axis unchanged.
 */
package app.crew.editor

import android.graphics.PointF
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.input.pointer.PointerInputChange
import app.choreo.ui.SelectionTransformChanged
import app.choreo.ui.StageViewModel
import app.handle.HandlePosition
import app.stage.ChoreographyViewModel
import app.stage.ui.FormationUi
import app.stage2.StageScrollViewModel as StageStore

class TransformGestureHandler(
    private val isActive: Boolean,
    private val handlePosition: HandlePosition,
    private val transformState: StageViewModel,
    private val density: ChoreographyViewModel,
    private val editorState: StageStore,
    private val translation: MutableState<PointF>,
    private val size: MutableState<Size>,
    private val originCenter: MutableState<PointF>,
    private val rotation: State<Float>,
    private val aspectRatio: State<Float?>,
    private val dancerPositions: State<LinkedHashMap<String, SelectableItem>>,
    private val scale: State<Float>
) : (PointerInputChange, Offset) -> Unit {
    override fun invoke(p1: PointerInputChange, p2: Offset) {
        // When inactive, the offset is not accumulated and nothing is dispatched.
        if (!isActive) return

        val rot = rotation.value
        val ratio = aspectRatio.value
        val gridDim = density.gridSize.value
        val zoom = editorState.uiState.value.realZoom
        val maxDim = maxOf(gridDim.horizontal, gridDim.vertical)
        val pxPerMeter = density.timelineLength.value.toFloat()

        val deltaVec = PointF(p2.x, p2.y)
        val currentOffset = translation.value
        val newOffset = PointF(currentOffset.x, currentOffset.y)
        newOffset.offset(deltaVec.x, deltaVec.y)
        // The offset is written first and read back below, so this movement is included in the
        // resize.
        translation.value = newOffset

        val base = size.value
        val baseCenter = originCenter.value
        val currentOffset2 = translation.value
        // Bounds scale with zoom. For example, with 100 and zoom 2 the minimum is 40, and a 10 by
        // 8 grid gives a maximum of 2000.
        val minSizePixels = pxPerMeter / 5f * zoom
        val maxSizePixels = maxDim * pxPerMeter * zoom

        val hp = handlePosition.point
        val hx = hp.x
        val hy = hp.y

        // Drag offset in the selection's unrotated frame, restricted to the handle's axes
        val unrotated = FormationUi.rotateAroundOrigin(currentOffset2, -rot)
        // A handle component of 0 removes drag along that axis.
        val effectiveDelta = PointF(unrotated.x * hx, unrotated.y * hy)
        val baseWidth = base.width
        val baseHeight = base.height

        val newSize: Size
        if (ratio != null) {
            // For example, with base width 200 and an effective x delta of 50, sx is 1.25.
            val sx = if (hx == 0f) 1f else effectiveDelta.x / baseWidth + 1
            val sy = if (hy == 0f) 1f else 1 + effectiveDelta.y / baseHeight
            // An edge handle uses its only moving axis, while a corner handle follows whichever
            // axis grew more.
            val scaleFactor = when {
                hx == 0f -> sy
                hy == 0f -> sx
                else -> maxOf(sx, sy)
            }

            val targetWidth = baseWidth * scaleFactor
            val targetHeight = baseHeight * scaleFactor

            // Each side's bounds are adjusted so the ratio stays reachable. With ratio 2, min 40
            // and max 2000, width runs from 80 to 2000 and height from 40 to 1000.
            val minS = maxOf(minSizePixels, ratio * minSizePixels)
            val minH = maxOf(minSizePixels, minSizePixels / ratio)
            val maxS = minOf(maxSizePixels, ratio * maxSizePixels)
            val maxH = minOf(maxSizePixels, maxSizePixels / ratio)

            val clampedW = minOf(maxOf(targetWidth, minS), maxS)
            val clampedH = minOf(maxOf(targetHeight, minH), maxH)

            val clamped = Size(clampedW, clampedH)
            val ratioRes = clamped.width / clamped.height
            // Clamping can break the ratio, so the side that is too long is shrunk. For example,
            // 2000 by 1200 at ratio 2 gives 1.67, so the height becomes 1000.
            newSize = if (ratioRes > ratio) {
                clamped.copy(width = ratio * clamped.height)
            } else {
                clamped.copy(height = clamped.width / ratio)
            }
        } else {
            // Without a ratio, each side is clamped on its own.
            val clampedW = minOf(maxOf(baseWidth + effectiveDelta.x, minSizePixels), maxSizePixels)
            val clampedH = minOf(maxOf(baseHeight + effectiveDelta.y, minSizePixels), maxSizePixels)
            newSize = Size(clampedW, clampedH)
        }

        // The center moves by half the size change along the handle's axes and is then rotated
        // into the stage frame. For example, width growing by 100 with hx 1 moves the center 50
        // along the rotated x axis.
        val diffW = (newSize.width - base.width) / 2f
        val diffH = (newSize.height - base.height) / 2f
        val centerDiffInForm = PointF(diffW * hx, diffH * hy)
        val rotatedDiff = FormationUi.rotateAroundOrigin(centerDiffInForm, rot)

        val newCenterStateLocal = PointF(baseCenter.x, baseCenter.y)
        newCenterStateLocal.offset(rotatedDiff.x, rotatedDiff.y)

        // Keeps whatever rotation the selection border already holds, which can be null.
        val curSelection = transformState.transformFlow.value.selectionBorderTransform
        transformState.setSelectionHandle(TransformData(newSize, newCenterStateLocal, curSelection?.rotation))
        // Maps each dancer from the stored size and center to the new ones.
        val newTargets = FormationUi.computeDancerTargets(
            dancerPositions.value,
            editorState.uiState.value.stagePositionOnScreen,
            newSize,
            newCenterStateLocal,
            size.value,
            originCenter.value,
            rotation.value,
            scale.value
        )
        // Sent on every movement. The end action later sends SelectionTransformEnded.
        transformState.dispatchEvent(SelectionTransformChanged(newTargets))
    }
}
