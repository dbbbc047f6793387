package E7

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.input.pointer.PointerInputScope
import app.choreo.ui.StageViewModel
import app.choreography.ui2.StageConfigViewModel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * StageCanvas's gestures (pointerInput, keyed on isScrollingStage): a tap on the empty canvas
 * clears the selection; a drag pans the canvas (offsetState) while the stage is not scrolling.
 */
class G_2(
    private val stageConfig: StageConfigViewModel,
    @Suppress("unused") private val haptic: HapticFeedback,
    private val selection: StageViewModel,
    private val offsetState: U.Y_2<Any?>,
    @Suppress("unused") private val display: y7.g_2?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(scope: PointerInputScope) = coroutineScope {
        launch { scope.detectTapGestures(onTap = { selection.clearSelections() }) }
        launch {
            scope.detectDragGestures { change, dragAmount ->
                if (!stageConfig.stageUiState.value.isScrollingStage) {
                    change.consume()
                    offsetState.value = (offsetState.value as Offset) + dragAmount
                }
            }
        }
        Unit
    }
}
