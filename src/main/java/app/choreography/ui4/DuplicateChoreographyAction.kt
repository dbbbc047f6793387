/*
 * When isDuplicate is true, this action only opens a paywall through the subscription view model.
 * Otherwise it plays haptic feedback and shows a snackbar naming the copy. It then launches
 * loadChoreography in the given scope to save the copy and close the sheet, and logs an analytics
 * event describing the stage. invoke does not wait for the launched coroutine, so the snackbar and
 * the tracking call happen without waiting for the save.
 */
package app.choreography.ui4

import android.content.Context
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import app.carousel.CarouselItemFactory
import app.choreography.ChoreographyViewModel
import app.choreography.Paywall
import app.choreography.SubscriptionViewModel
import app.haptic.HapticFeedback
import app.haptic.HapticFeedbackImpl
import app.haptic.performHapticFeedback
import app.messages.MessageSink
import choreography.properties.ImmutableChoreography
import app.ui.onboarding.SnackbarData
import app.viewmodel.ScreenViewModel
import com.alvatro.obnerel.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

class DuplicateChoreographyAction(
    private val isDuplicate: Boolean,
    private val viewModel: SubscriptionViewModel,
    private val context: Context,
    private val haptic: HapticFeedback,
    private val stage: MessageSink,
    private val scope: CoroutineScope,
    private val choreography: ImmutableChoreography,
    private val analytics: ScreenViewModel,
    private val titleState: MutableState<String>,
    private val repository: ChoreographyViewModel,
    private val sheetState: SheetState,
) : Function0<Unit> {
    override fun invoke() {
        // The duplicate case shows a tip labelled "Choreography Config Modal Duplicate" and
        // returns. No haptic, snackbar, save or tracking happens in that case.
        if (isDuplicate) {
            viewModel.updatePurchaseState(Paywall(CarouselItemFactory.createChoreographyTip(context, "Choreography Config Modal Duplicate")))
            return
        }

        (haptic as HapticFeedbackImpl).performHapticFeedback(9)
        // An empty titleState falls back to the placeholder string, so the prompt never shows a
        // blank name.
        stage.show(SnackbarData(context.getString(R.string.paywall_duplicate_choreography_action_success_prompt, titleState.value.ifEmpty { context.getString(R.string.paywall_duplicate_choreography_title_placeholder) })))

        // titleState is passed rather than read here, so loadChoreography reads the title when the
        // coroutine runs.
        scope.launch {
            loadChoreography(repository, choreography, sheetState, viewModel, titleState)
        }

        // This uses false, while loadChoreography saves with true. This conversion only feeds the
        // analytics properties below.
        val data = choreography.toChoreography(false)

        analytics.dataSource.track("Choreography Duplicate", JSONObject().apply {
            put("Stage Width", data.horizontalSquares)
            put("Stage Depth", data.verticalSquares)
            put("Horizontal Grid", data.horizontalGrid)
            put("Vertical Grid", data.verticalGrid)
            put("Front Stage", data.frontstageSquares)
            put("Back Stage", data.backstageSquares)
            put("Side Stage", data.sidestageSquares)
            // Both counts are list sizes: the dancer order and the formations list.
            put("Number of Dancers", data.dancerIdOrder.size)
            put("Number of Formations", data.formations.size)
            // The flag is true for any non-null audioFullName.
            put("Contains Audio", data.audioFullName != null)
        })
 }
}
