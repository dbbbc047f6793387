package app.player

import android.content.Context
import U.c0_2
import app.choreography.ui2.StageConfigViewModel
import app.main.MainViewModel
import app.stage.ChoreographyViewModel
import app.undo.edit.FormationEdit
import com.alvatro.obnerel.domain.model.choreography.Formation
import kotlin.jvm.internal.Ref

/**
 * End of a drag on a formation's edge on the timeline (mode 0 hold, else transition). The drag
 * events stored each step without undo; the end records one undo step from the formation as it
 * was at the start ([savedInput]) to the one the dragged edge ([positionState] for the hold,
 * [progressState] for the transition, px from [offsetFlow] at [count] px a second) gives.
 */
@Suppress("unused")
class FormationClickAction(
    private val context: Context,
    private val isLooping: Boolean,
    private val isReversed: Boolean,
    private val savedInput: Ref.ObjectRef<*>,
    private val index: Int,
    private val count: Int,
    private val positionState: c0_2,
    private val timeState: c0_2,
    private val progressState: c0_2,
    private val steps: c0_2,
    private val viewModel: ChoreographyViewModel,
    private val track: StageEvent,
    private val sceneHost: StageConfigViewModel,
    private val mainViewModel: MainViewModel,
    private val offsetFlow: U.Y_2<*>,
    private val mode: Int,
) : () -> Unit {
    override fun invoke() {
        track.dragTime.l(Double.NaN)
        val start = savedInput.element as Formation? ?: return
        val offset = (offsetFlow.value as Number).toDouble()
        val end = Formation(start, false)
        if (mode == 0) {
            end.staticDuration = (positionState.k() - offset) / count
        } else {
            end.transitionOutDuration = (progressState.k() - offset) / count - end.staticDuration
        }
        viewModel.pushUndo(setOf(FormationEdit(index, start)), setOf(FormationEdit(index, end)), index)
    }
}
