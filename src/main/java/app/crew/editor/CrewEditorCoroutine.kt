/*
 * Connects one drag gesture on the stage to three handlers built from the same Compose state
 * objects. There is a start handler, a per-movement handler that resizes the selection from a
 * handle, and an end handler that commits dancer targets. The start and movement handlers both
 * hold the translation, size and origin-center MutableStates, so what one writes the other reads.
 * invoke must run inside a pointer-input scope, and it stays suspended while the gesture detector
 * runs.
 */
package app.crew.editor

import U.d0_2
import android.graphics.PointF
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.input.pointer.PointerInputScope
import app.choreo.ui.StageViewModel
import app.handle.HandlePosition
import app.stage.ChoreographyViewModel
import app.snapshots.TouchHistory
import app.stage2.StageScrollViewModel as StageStore

/**
 * Only holds references. The handlers are created anew on each invoke, so they all see the same
 * state objects.
 */
class CrewEditorCoroutine(
    private val isActive: Boolean,
    private val startAnchor: TouchHistory,
    private val endAnchor: TouchHistory,
    private val initialPositions: LinkedHashMap<String, SelectableItem>,
    private val translation: MutableState<PointF>,
    private val size: MutableState<Size>,
    private val originCenter: MutableState<PointF>,
    private val dragState: d0_2,
    private val transformState: StageViewModel,
    private val currentSize: State<Size>,
    private val currentCenter: State<PointF>,
    private val rotation: State<Float>,
    private val editorState: StageStore,
    private val dancerPositions: State<LinkedHashMap<String, SelectableItem>>,
    private val scale: State<Float>,
    private val handlePosition: HandlePosition,
    private val density: ChoreographyViewModel,
    private val aspectRatio: State<Float?>,
) {
    /**
     * The three handlers are built before detection starts, so they share the isActive value
     * captured here.
     */
    suspend operator fun invoke(scope: PointerInputScope) {
        val onUpdate = CrewStateUpdater(
            isActive, startAnchor, endAnchor, initialPositions, translation, size, originCenter,
            dragState, transformState, currentSize, currentCenter, rotation
        )

        val onSave = CrewSaveAction(
            isActive, editorState, size, originCenter, transformState, dancerPositions,
            currentSize, currentCenter, rotation, scale
        )

        val onTransformGesture = TransformGestureHandler(
            isActive, handlePosition, transformState, density, editorState, translation, size,
            originCenter, rotation, aspectRatio, dancerPositions, scale
        )

        // detectDragGestures calls onDragStart once, then onDrag for each movement, then onDragEnd
        // on release. A cancelled drag goes to the default onDragCancel instead, so onSave does
        // not run.
        scope.detectDragGestures(onDragStart = onUpdate, onDragEnd = onSave, onDrag = onTransformGesture)
    }
}
