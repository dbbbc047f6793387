package app.ui.crew

import com.alvatro.obnerel.R
import android.content.Context
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import app.choreography.ui2.StageConfigViewModel

/**
 * The stage's "Add crew" button (icon R.drawable.ic_add_crew): starts adding a crew to the open choreography,
 * or stops when one is being added ([isAdding]). Written from its callers
 * (app.stage.ComposableSlotLambda 1, app.formation.ui.FormationScreen); nothing there shows what
 * [context] is used for (open question).
 */
class CrewButtonAction(
    private val haptic: HapticFeedback,
    private val isAdding: Boolean,
    private val stageConfigViewModel: StageConfigViewModel,
    private val context: Context,
) : () -> Unit {
    override fun invoke() {
        haptic.performHapticFeedback(HapticFeedbackType.TextHandleMove)
        stageConfigViewModel.setAddingCrew(!isAdding)
    }
}
