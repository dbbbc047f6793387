/*
 * Shows at most one home-screen popup at a time: the first entry of the subscription view model's
 * popup queue, with a composable for each kind. Dismissing calls dequeueTrigger, and whatever is
 * next in the queue then recomposes in its place. A LaunchedEffect keyed on the popup kind runs
 * showPopupJob for every kind except the grace-period popup.
 */
package app.ui.screens

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import app.choreography.HomeClickAction
import app.choreography.PopupType
import app.choreography.SubscriptionViewModel
import app.choreography.showPopupJob
import app.iap.IapViewModel
import app.newfeature.FeatureRoute
import app.newfeature.NewFeatureViewModel
import app.obnerel.closures.ClickActionHandler
import app.scene.ui2.SettingsScreen
import app.ui.onboarding.OnboardingViewModel
import app.viewmodel.ScreenViewModel
import com.alvatro.obnerel.R

/**
 * The launch popup over the home screen: the first of the home view model's popup queue, recorded
 * as shown (showPopupJob) when it comes up. Its buttons take it off the queue.
 */
@Composable
fun HomePopups(homeViewModel: SubscriptionViewModel, navController: NavHostController) {
    val queue by homeViewModel.popupQueueFlow.collectAsState()
    // An empty queue composes nothing.
    val popup = queue.firstOrNull() ?: return
    // The grace-period popup (SettingsScreen) records itself through its own effect (SubscriptionRefresh).
    if (popup != PopupType.SUBSCRIPTION_GRACE_PERIOD) LaunchedEffect(popup) { showPopupJob(homeViewModel, popup) }
    // The effect above is keyed on the popup kind, so two queued popups of the same kind in a row
    // do not restart it and run showPopupJob only once.
    when (popup) {
        PopupType.LAUNCH_ONBOARDING -> OnboardingPopup(homeViewModel)
        PopupType.NEW_FEATURE -> NewFeaturePopup(homeViewModel)
        PopupType.SUBSCRIPTION_EXPIRY -> ExpiryPopup(homeViewModel, navController)
        // Called in the lowered form, with a wrapped composer and change flags of 0.
        PopupType.SUBSCRIPTION_GRACE_PERIOD -> SettingsScreen(homeViewModel, U.s_2.wrap(currentComposer), 0)
    }
}

/** First sessions: creating the first choreography opens it in the editor (HomeClickAction 0). */
@Composable
fun OnboardingPopup(
    homeViewModel: SubscriptionViewModel,
    onboardingViewModel: OnboardingViewModel = hiltViewModel(),
    screenViewModel: ScreenViewModel = hiltViewModel(),
) {
    // Read here because the click action takes the context as a plain argument.
    val context = LocalContext.current
    // Pro access is read during composition and handed to the click action as a value, so it
    // reflects the state at the dialog's last recomposition.
    val hasAccessToPro = hiltViewModel<IapViewModel>().uiState.collectAsState().value.hasAccessToPro
    // Tapping outside or pressing back dismisses through dequeueTrigger; this dialog has no
    // dismiss button.
    AlertDialog(
        onDismissRequest = homeViewModel::dequeueTrigger,
        title = { Text(stringResource(R.string.onboarding_title)) },
        text = { Text(stringResource(R.string.onboarding_message)) },
        confirmButton = {
            TextButton(onClick = HomeClickAction(homeViewModel, onboardingViewModel, screenViewModel, hasAccessToPro, context, 0)) {
                Text(stringResource(R.string.create_button))
            }
        },
    )
}

/** The features not seen yet (FeatureRoute); closing marks them seen (ClickActionHandler 9). */
@Composable
fun NewFeaturePopup(homeViewModel: SubscriptionViewModel) {
    // viewModel with an initializer creates NewFeatureViewModel once for its owner and reuses it
    // afterwards, so the repository is read only when it is first created.
    val newFeatureViewModel = viewModel { NewFeatureViewModel(homeViewModel.newFeatureRepository) }
    FeatureRoute(onAction = ClickActionHandler(homeViewModel.viewModelScope, homeViewModel, newFeatureViewModel, 9), viewModel = newFeatureViewModel)
}

/** The subscription ran out: resubscribing opens the IAP screen (ClickActionHandler's else case). */
@Composable
fun ExpiryPopup(
    homeViewModel: SubscriptionViewModel,
    navController: NavHostController,
    screenViewModel: ScreenViewModel = hiltViewModel(),
) {
    // Unlike the onboarding popup, this dialog also has a "not now" button that dequeues the
    // popup.
    AlertDialog(
        onDismissRequest = homeViewModel::dequeueTrigger,
        title = { Text(stringResource(R.string.subscription_expired_title)) },
        text = { Text(stringResource(R.string.subscription_expired_message)) },
        confirmButton = {
            TextButton(onClick = ClickActionHandler(homeViewModel, navController, screenViewModel, 17)) {
                Text(stringResource(R.string.resubscribe_button))
            }
        },
        dismissButton = {
            TextButton(onClick = homeViewModel::dequeueTrigger) { Text(stringResource(R.string.iap_not_now)) }
        },
    )
}
