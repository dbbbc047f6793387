package app.player

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.PointerInputScope
import app.timeline.TimelineViewModel
import kotlin.coroutines.Continuation

/**
 * Touches on a formation block of the timeline (FormationUi.showStageView): a tap selects the
 * formation in the player, a long press holds the block in the timeline; both tick.
 * The continuation argument of the decompiled constructor is unused.
 */
class TimelineGestureHandler(
    private val playerViewModel: PlayerViewModel,
    private val haptic: HapticFeedback,
    private val index: Int,
    private val timelineViewModel: TimelineViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(scope: PointerInputScope) {
        scope.detectTapGestures(
            onLongPress = {
                haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                timelineViewModel.hold(index)
            },
            onTap = {
                haptic.performHapticFeedback(HapticFeedbackType.TextHandleMove)
                timelineViewModel.release()
                playerViewModel.selectFormation(index)
            },
        )
    }
}
