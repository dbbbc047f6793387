/*
 * Handles the formation config dialog's save. It logs a Crashlytics breadcrumb and plays haptic
 * feedback, then either asks the stage config view model to show the purchase screen or closes the
 * dialog and hands the edited formation to saveAction. Both durations are captured as Doubles,
 * while the title and notes are read from their states at click time.
 */
package app.scene.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.choreography.ui2.ShowIapEvent
import app.choreography.ui2.StageConfigViewModel
import app.iap.IapNavigation
import choreography.properties.ImmutableFormation
import choreography.properties.toFormation
import com.alvatro.obnerel.domain.model.choreography.Formation

class FormationSaveLambda(
    private val haptic: HapticFeedback,
    private val requiresPremium: Boolean,
    private val stageConfigViewModel: StageConfigViewModel,
    private val context: Context,
    private val onDismissRequest: () -> Unit,
    private val currentFormation: ImmutableFormation,
    private val staticDuration: Double,
    private val transitionDuration: Double,
    private val saveAction: (Int, Formation) -> Unit,
    private val formationIndex: Int,
    private val titleText: MutableState<String>,
    private val notesText: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        FirebaseCrashlytics.getInstance().log("FormationConfigDialog: Save")
        haptic.performHapticFeedback(HapticFeedbackType.TextHandleMove)
        if (requiresPremium) {
            // When premium is required, nothing is saved and the dialog stays open; only a
            // ShowIapEvent for this dialog's destination is sent.
            stageConfigViewModel.sendEvent(ShowIapEvent(IapNavigation.destination(context, "Formation Config Dialog")))
        } else {
            onDismissRequest()
            val newFormation = currentFormation.copy(
                title = titleText.value,
                notes = notesText.value,
                staticDuration = staticDuration,
                transitionOutDuration = transitionDuration,
            )
            // The copy keeps every other field of currentFormation, is converted with
            // toFormation(false) and is then stored at formationIndex through saveAction.
            val serializedFormation = newFormation.toFormation(false)
            saveAction(formationIndex, serializedFormation)
        }
    }
}
