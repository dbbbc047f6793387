/*
 * Connects a drag gesture detector to three handlers: one runs when a drag starts, one on every
 * move and one when the drag ends. The handlers share the state objects passed in here, so all
 * three must receive the same instances.
 */
package app.rotation

import android.graphics.PointF
import app.choreo.ui.StageViewModel
import androidx.compose.foundation.gestures.detectDragGestures
import app.crew.editor.SelectableItem
import app.crew.editor.TransformData
import app.guideline.GuidelineStateHolder
import app.scene.ui.CrewActionLambda
import app.stage2.StageScrollViewModel
import U.Y_2
import U.d0_2
import U.f0_2
import z0.C_2

internal class RotationCollector(
    private val repository: StageViewModel,
    private val anchor: Y_2<PointF>,
    private val target: Y_2<PointF>,
    private val angleState: d0_2,
    private val startState: Y_2<Float>,
    private val velocityState: d0_2,
    private val baseAngleState: d0_2,
    private val timeState: f0_2,
    private val config: StageScrollViewModel,
    private val mapState: Y_2<LinkedHashMap<String, SelectableItem>>,
    private val pivotState: d0_2,
    private val scaleState: Y_2<Float>,
    private val holder: GuidelineStateHolder,
    private val rotationState: d0_2,
    private val zoomState: Y_2<TransformData>,
) {
    /**
     * Suspends inside the pointer input scope while it detects drags; each handler is built once
     * per call and reused for every gesture.
     */
    suspend fun collect(scope: C_2) {
        val stepFlow = DragAngleHandler(
            repository,
            anchor,
            target,
            angleState,
            startState,
            velocityState,
            baseAngleState,
            timeState,
        )
        val sinkFlow = CrewActionLambda(
            config,
            repository,
            mapState,
            target,
            pivotState,
            scaleState,
            1,
        )
        // Several states reach the step under other parameter names: velocityState becomes its
        // baseAngleState, baseAngleState its angleState, angleState its offsetAngle, rotationState
        // its velocityState and pivotState its rotationState; keep this mapping when editing.
        val cornerFlow = RotationStep(
            holder = holder,
            uiSink = repository,
            settings = config,
            centerOffset = anchor,
            targetPosition = target,
            angleState = baseAngleState,
            timeState = timeState,
            velocityState = rotationState,
            baseAngleState = velocityState,
            offsetAngle = angleState,
            pathState = zoomState,
            mapState = mapState,
            scaleState = scaleState,
            rotationState = pivotState,
        )
        // Drag start receives the first pointer offset, and each move receives the pointer change
        // and the drag amount.
        scope.detectDragGestures(
            onDragStart = { stepFlow.invoke(it) },
            onDragEnd = sinkFlow,
            onDrag = cornerFlow,
        )
    }
}
