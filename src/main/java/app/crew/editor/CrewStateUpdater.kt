package app.crew.editor

import U.d0_2
import android.graphics.PointF
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import app.choreo.ui.StageViewModel
import app.snapshots.TouchHistory

/**
 * The drag start of a selection box handle (CrewEditorCoroutine): the touches start afresh at the
 * pointer, the drag offset at zero, and the box's size, centre and rotation now are the base that
 * TransformGestureHandler resizes and CrewSaveAction compares against. Written from its caller.
 */
class CrewStateUpdater(
    private val isActive: Boolean,
    private val startAnchor: TouchHistory,
    private val endAnchor: TouchHistory,
    @Suppress("unused") private val initialPositions: LinkedHashMap<String, SelectableItem>,
    private val translation: MutableState<PointF>,
    private val size: MutableState<Size>,
    private val originCenter: MutableState<PointF>,
    private val dragState: d0_2,
    private val transformState: StageViewModel,
    private val currentSize: State<Size>,
    private val currentCenter: State<PointF>,
    private val rotation: State<Float>,
) : (Offset) -> Unit {
    override fun invoke(position: Offset) {
        if (!isActive) return
        startAnchor.clear()
        endAnchor.clear()
        startAnchor.add(PointF(position.x, position.y))
        translation.value = PointF(0f, 0f)
        size.value = currentSize.value
        val center = currentCenter.value
        originCenter.value = PointF(center.x, center.y)
        dragState.floatValue = rotation.value
        transformState.setTransforming(true)
    }
}
