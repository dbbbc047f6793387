/*
 * Hides the bottom sheet, sends the dismiss message, and then starts StageActivity in edit mode
 * for the given choreography. Because hide suspends, the activity starts only after hide returns.
 * Cancellation during hide stops both the message and the launch.
 */
package app.choreography.ui4

import android.content.Context
import android.content.Intent
import androidx.compose.material3.SheetState
import app.choreography.SheetMessage
import app.choreography.SubscriptionViewModel
import choreography.properties.ImmutableChoreography
import app.ui.onboarding.PreviewModel
import app.ui.onboarding.OnboardingViewModel
import com.alvatro.obnerel.presentation.stage.StageActivity
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.openEditStage(
    sheetState: SheetState,
    viewModel: SubscriptionViewModel,
    context: Context,
    choreography: ImmutableChoreography,
    settings: OnboardingViewModel,
) {
    sheetState.hide()
    viewModel.setMessage(SheetMessage.dismiss)
    val intent: Intent = Intent(context, StageActivity::class.java).apply {
        putExtra("choreographyId", choreography.id)
        putExtra("choreographyModeKey", "editChoreographyMode")
        // The cast throws if stateFlow currently holds something other than a PreviewModel. The
        // dark mode flag is read once, at launch time.
        putExtra("isDarkModeEnabled", (settings.stateFlow.value as PreviewModel).isDarkMode)
    }
    context.startActivity(intent)
}
