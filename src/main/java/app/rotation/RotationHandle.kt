/*
 * Draws the selection box's rotation handle, a white circle with a themed border whose centre sits
 * at the given position, and passes its drag gestures to RotationCollector. Each composition it
 * reads the box, the selected dancers and props, and the zoom, and puts them into states that
 * updatedState overwrites every time. The pointer-input coroutine is started once and never
 * restarted, so it sees current values only through these states. The remembered float and long
 * states keep a drag's progress from one pointer event to the next.
 */
package app.rotation

import android.graphics.PointF
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.choreo.ui.StageViewModel
import app.crew.editor.SelectableItem
import app.guideline.GuidelineStateHolder
import app.stage2.StageScrollViewModel
import app.ui.dimens.HandleDimens
import app.ui.theme.AppTheme

/**
 * The rotation handle of the selection box (ComposeHelper.TransformControls places it at
 * [position], above the box): dragging it turns the selected items about the box's centre
 * (RotationCollector). Written from RotationCollector's parameters.
 */
@Composable
fun RotationHandle(
    position: PointF,
    selectionViewModel: StageViewModel = hiltViewModel(),
    scrollViewModel: StageScrollViewModel = hiltViewModel(),
    guidelineStateHolder: GuidelineStateHolder = hiltViewModel(),
) {
    // With no selection border, or a border without a centre, nothing is drawn and no gesture is
    // handled.
    val box = selectionViewModel.transformFlow.collectAsState().value.selectionBorderTransform ?: return
    val center = box.center ?: return
    val dancers = selectionViewModel.dancerSelectionState.collectAsState().value
    val props = selectionViewModel.propSelectionState.collectAsState().value
    // Dancers and props share one map; if a key occurs in both, the prop wins, as Map plus takes
    // the right-hand value. Values that are not SelectableItem are dropped.
    val items = LinkedHashMap<String, SelectableItem>()
    for ((key, value) in dancers + props) {
        if (value is SelectableItem) items[key] = value
    }
    val density = LocalDensity.current
    // Half the handle in pixels, e.g. a 24 dp handle at density 2 gives 48 px and a half of 24 px.
    val halfHandle = with(density) { HandleDimens.size.toPx() } / 2
    // A pointer position in the handle plus the handle's top left is in the box's frame.
    val anchor = updatedState(PointF(position.x - halfHandle, position.y - halfHandle))
    val target = updatedState(center)
    // A box without a rotation counts as unrotated.
    val rotation = updatedState(box.rotation ?: 0f)
    val boxState = updatedState(box)
    val itemsState = updatedState(items)
    val zoom = updatedState(scrollViewModel.uiState.collectAsState().value.realZoom)
    // These survive recomposition, so a drag in progress keeps its angle, time and velocity while
    // the selection redraws.
    val angle = remember { mutableFloatStateOf(0f) }
    val startRotation = remember { mutableFloatStateOf(0f) }
    val lastAngle = remember { mutableFloatStateOf(0f) }
    val time = remember { mutableLongStateOf(0L) }
    val turn = remember { mutableFloatStateOf(0f) }
    val velocity = remember { mutableFloatStateOf(0f) }
    // The offset puts the handle's top left at anchor, e.g. position (100, 50) with a half of 24
    // px gives (76, 26) px, converted to dp here.
    Box(
        Modifier
            .offset(with(density) { anchor.value.x.toDp() }, with(density) { anchor.value.y.toDp() })
            .size(HandleDimens.size)
            .pointerInput(Unit) {
                // Keyed on Unit, this block keeps running across recompositions and reads every
                // changing input through the states passed in.
                RotationCollector(
                    selectionViewModel, anchor, target, angle, rotation, startRotation, lastAngle, time,
                    scrollViewModel, itemsState, turn, zoom, guidelineStateHolder, velocity, boxState,
                ).collect(this)
            }
            .background(Color.White, CircleShape)
            .border(1.dp, AppTheme.colors.handleBorder, CircleShape),
    )
}

/** A state holding the latest [value] of each composition. */
@Composable
private fun <T> updatedState(value: T): MutableState<T> = remember { mutableStateOf(value) }.apply { this.value = value }
