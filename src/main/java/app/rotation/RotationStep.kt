/*
 * Handles each move of a rotation drag. It measures the pointer's angle around the target point
 * and derives angular speed from the time since the previous move. When that speed is low, it
 * snaps the angle to a multiple of 45 degrees within a tolerance. The snap result goes to the
 * guideline holder, and the wrapped angle becomes the selection handle's rotation. The angle
 * relative to the base angle drives a node layout that is dispatched as SelectionTransformChanged.
 * The previous angle and timestamp are read from shared states, so before the first move they must
 * hold values from the drag start.
 */
package app.rotation

import android.graphics.PointF
import app.choreo.ui.SelectionTransformChanged
import app.choreo.ui.StageViewModel
import app.crew.editor.TransformData
import app.formation.ui2.FormationUtils
import app.guideline.GuidelineRotationData
import app.guideline.GuidelineStateHolder
import app.guideline.GuidelineUiState
import app.crew.editor.SelectableItem
import app.stage2.StageScrollViewModel
import app.ui.support.UiUtils
import U.Y_2
import U.d0_2
import U.f0_2
import U.k
import U.l
import androidx.compose.ui.geometry.Offset
import m0.c_2
import z0.c
import z0.p_2
import kotlin.math.PI
import kotlin.math.absoluteValue
import kotlin.math.atan2

internal class RotationStep(
    private val holder: GuidelineStateHolder,
    private val uiSink: StageViewModel,
    private val settings: StageScrollViewModel,
    private val centerOffset: Y_2<PointF>,
    private val targetPosition: Y_2<PointF>,
    private val angleState: d0_2,
    private val timeState: f0_2,
    private val velocityState: d0_2,
    private val baseAngleState: d0_2,
    private val offsetAngle: d0_2,
    private val pathState: Y_2<TransformData>,
    private val mapState: Y_2<LinkedHashMap<String, SelectableItem>>,
    private val scaleState: Y_2<Float>,
    private val rotationState: d0_2,
) : (p_2, Offset) -> Unit {
    override fun invoke(
        event: p_2,
        pos: Offset
    ) {
        // Position of the pointer change, unpacked into x and y
        val base = PointF(
            c_2.e(event.c),
            c_2.f(event.c)
        )

        val center = centerOffset.value
        // Shifts the pointer position by the center offset so it lies in the same space as the
        // target point.
        val finger = PointF(base.x, base.y).apply { offset(center.x, center.y) }
        // Pointer angle in radians in (-PI, PI], measured from the target point.
        val rawAngle = atan2(
            finger.y - targetPosition.value.y,
            finger.x - targetPosition.value.x
        )
        // Change since the previous event; the stored angle is then replaced so the next call
        // measures from this one.
        val delta = rawAngle - angleState.k()
        angleState.l(rawAngle)

        val now = System.currentTimeMillis()
        // Seconds since the previous event; if two events share a millisecond, dt is 0 and a
        // nonzero delta gives an infinite velocity, which skips snapping below.
        val dt = (now - timeState.k()) / 1000f
        timeState.l(now)
        velocityState.l(delta / dt)

        val corrected = rawAngle
        val control = baseAngleState.k()
        // Pointer angle shifted by the base angle minus the offset angle, both read from shared
        // states.
        val finalAngle = corrected + control - offsetAngle.k()

        val data = run {
            val velocity = velocityState.k()
            val angularSpeed = velocity.absoluteValue
            // Above PI/2 radians per second, about 90 degrees per second, no snap is attempted and
            // both the guideline and its position are null.
            if (angularSpeed >= (PI / 2)) {
                GuidelineRotationData(
                    didSnap = false,
                    rotationState = null,
                    position = null
                )
            } else {
                val rawDegrees = Math.toDegrees(finalAngle.toDouble())
                // Folds degrees into [0, 360); for example, -30 stays -30 after the remainder and
                // becomes 330.
                val normDegrees = (rawDegrees % 360).let { if (it < 0) it + 360 else it }
                // Slower drags get the narrower 1.5 degree window and faster ones get 2.5 degrees.
                val snapTolerance = if (Math.toDegrees(angularSpeed.toDouble()) < 40.0) 1.5 else 2.5

                // Targets are tried in this order and the first match wins; Others is used when
                // none matches.
                val angle = when {
                    UiUtils.isWithinRange(snapTolerance, normDegrees, 0.0) -> {
                        Horizontal(0.0)
                    }

                    UiUtils.isWithinRange(snapTolerance, normDegrees, 180.0) -> {
                        Horizontal(180.0)
                    }

                    UiUtils.isWithinRange(snapTolerance, normDegrees, 360.0) -> {
                        Horizontal(360.0)
                    }

                    UiUtils.isWithinRange(snapTolerance, normDegrees, 90.0) -> {
                        Vertical(90.0)
                    }

                    UiUtils.isWithinRange(snapTolerance, normDegrees, 270.0) -> {
                        Vertical(270.0)
                    }

                    UiUtils.isWithinRange(snapTolerance, normDegrees, 45.0) -> {
                        DiagonalRight(45.0)
                    }

                    UiUtils.isWithinRange(snapTolerance, normDegrees, 135.0) -> {
                        DiagonalLeft(135.0)
                    }

                    UiUtils.isWithinRange(snapTolerance, normDegrees, 225.0) -> {
                        DiagonalRight(225.0)
                    }

                    UiUtils.isWithinRange(snapTolerance, normDegrees, 315.0) -> {
                        DiagonalLeft(315.0)
                    }

                    else -> Others.instance
                }
                // didSnap is true whenever the speed is under the threshold, even for Others,
                // which carries no degrees and so falls back to the unsnapped angle below.
                GuidelineRotationData(
                    didSnap = true,
                    rotationState = angle,
                    position = targetPosition.value,
                )
            }
        }

        holder.state.value = GuidelineUiState(
            rotationSnapData = data
        )

        val angleValueInRadians = when (val state = data.rotationState) {
            is Horizontal -> Math.toRadians(state.snappedDegrees)
            is Vertical -> Math.toRadians(state.snappedDegrees)
            is DiagonalLeft -> Math.toRadians(state.snappedDegrees)
            is DiagonalRight -> Math.toRadians(state.snappedDegrees)
            else -> null
        }?.toFloat()

        // A snapped angle replaces the pointer-derived one; otherwise finalAngle is used
        // unchanged.
        val unrounded = if (data.didSnap && angleValueInRadians != null) {
            angleValueInRadians.toDouble()
        } else {
            finalAngle.toDouble()
        }

        // Wrap into [-PI, PI)
        val normalized = ((unrounded + PI) % (2 * PI) + 2 * PI) % (2 * PI) - PI
        // For a 270 degree snap, 4.712 rad plus PI is 7.854, modulo 2 PI that is 1.571, and minus
        // PI gives -1.571.
        val finalRotationState = normalized.toFloat()

        val newData = pathState.value.copy(
            rotation = finalRotationState
        )

        uiSink.setSelectionHandle(newData)

        // Rotation relative to the base angle; it is written to the shared rotation state and fed
        // to the layout.
        val finalRotation = finalRotationState - baseAngleState.k()

        // Recomputes node positions from the current selection map, rotated about the target point
        // and scaled by the current scale.
        val layout = FormationUtils.computeNodeLayout(
            nodes = mapState.value,
            rectSize = settings.uiState.value.stagePositionOnScreen,
            pivot = targetPosition.value,
            rotation = finalRotation,
            scale = scaleState.value
        )
        rotationState.l(finalRotation)

        uiSink.dispatchEvent(SelectionTransformChanged(layout))
    }
}
