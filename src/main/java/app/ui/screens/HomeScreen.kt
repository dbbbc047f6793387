/*
 * Builds the app's navigation root and its home screen. AppNavigation remembers one
 * NavHostController and hands it to the route builder inside the in-app update wrapper. HomeScreen
 * reads two SubscriptionViewModel flows: sectionFlow picks the tab and the list below it, and
 * dialogStateFlow picks which dialog appears over the screen. In every dialog here, a dismiss
 * request calls updatePurchaseState(IdleStatus) on that same view model. Delete confirmations get
 * their delete action as a ClickActionHandler built from the list's view model and the selected
 * items.
 */
package app.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Box
import androidx.compose.ui.zIndex
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.material3.ModalNavigationDrawer
import android.support.v4.media.session.AppDrawerEntries
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.TextButton
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.choreography.IdleStatus
import app.choreography.ChoreographyDelete
import app.choreography.CrewDelete
import app.choreography.CrewViewModel
import app.obnerel.closures.ClickActionHandler
import app.choreography.Paywall
import app.review.ActionTask
import app.review.LambdaDispatcher
import app.review.EditorActionRunner
import app.review.ReviewViewModel
import app.review.SheetController
import app.choreography.ShowReviewPrompt
import app.choreography.launchReviewPrompt
import app.ui.onboarding.PaywallData
import app.viewmodel.ScreenViewModel
import com.alvatro.obnerel.R
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.ui.Alignment
import app.common.support.showPaywallSheet
import app.messages.MessageSink
import app.snackbar.MessageSnackbars
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.choreography.ChoreographyViewModel
import app.choreography.HomeTab
import app.choreography.SubscriptionViewModel
import app.main.MainViewModel
import app.ui.actions.HapticChoreographyClick
import app.ui.actions.MainScreen
import app.ui.choreography.ChoreographyScreen
import app.util.navigationHost
import app.util.AppUtils
import app.update.UpdateViewModel
import androidx.lifecycle.viewmodel.compose.viewModel

/**
 * The app's navigation host: its routes are those that LambdaDispatcher kind 26 registers (the home
 * screen first, the crew detail of a crew id, the post-purchase screen, the paywall with an optional
 * value prop).
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun AppNavigation() {
    // The controller is remembered so the same instance survives recomposition; both the NavHost
    // and the route builder receive it, so routes navigate through the host they belong to.
    val navController = rememberNavController()
    // Over every route: the in-app update's prompt and its "downloaded" snackbar.
    AppUtils.InAppUpdateContent(content = {
        NavHost(navController, startDestination = "HomeScreen", builder = LambdaDispatcher(26, navController) as NavGraphBuilder.() -> Unit)
    }, updateViewModel = viewModel { UpdateViewModel() })
}

/**
 * The home screen: the drawer, the top bar (MainScreen: menu, add button of the tab, logo), the
 * Choreographies / Crews tabs and the list of the selected tab. [appState] is the navigation
 * controller of the app.
 */
@Composable
fun HomeScreen(
    homeViewModel: SubscriptionViewModel,
    mainViewModel: MainViewModel,
    appState: NavHostController,
) {
    // Starts closed; the same drawerState goes to MainScreen and to the drawer entries, so they
    // can open and close this drawer.
    val drawerState = rememberDrawerState(DrawerValue.Closed)
    val haptic = LocalHapticFeedback.current
    // Collected as state, so a new section recomposes the tab row and swaps the list below it.
    val section by homeViewModel.sectionFlow.collectAsState()
    // One sink instance is passed to both the snackbars and ReviewPrompt, so messages the prompt
    // sends show in this screen's snackbar host.
    val messageSink: MessageSink = hiltViewModel()
    // The drawer wraps all content, so it slides over the top bar, tabs and snackbars alike.
    ModalNavigationDrawer(drawerState = drawerState, drawerContent = { ModalDrawerSheet { AppDrawerEntries(drawerState) } }) {
        Box(Modifier.fillMaxSize()) {
        // The Column fills the outer Box; the Box lets the snackbars be aligned over it.
        Column(Modifier.fillMaxSize()) {
            // Above the tabs, so that the add button's hint bubble shows over them.
            Box(Modifier.zIndex(1f)) { MainScreen(drawerState, appState) }
            // The ordinal serves as the tab index, so HomeTab's constant order must match the
            // order of the two Tab calls below.
            TabRow(selectedTabIndex = section.ordinal) {
                // The click handler gets 0 for this first tab and 1 for the second, matching the
                // tab positions.
                Tab(
                    selected = section == HomeTab.CHOREOGRAPHIES,
                    onClick = HapticChoreographyClick(haptic, homeViewModel, 0),
                    text = { Text(stringResource(R.string.tab_choreographies)) },
                )
                Tab(
                    selected = section == HomeTab.CREWS,
                    onClick = HapticChoreographyClick(haptic, homeViewModel, 1),
                    text = { Text(stringResource(R.string.tab_crews)) },
                )
            }
            // Only the body below the tabs changes; the top bar and tab row stay composed.
            when (section) {
                HomeTab.CHOREOGRAPHIES -> ChoreographyListContent()
                // Each hiltViewModel call resolves the type from navigationHost's declared
                // parameters.
                HomeTab.CREWS -> navigationHost(appState, hiltViewModel(), hiltViewModel())
            }
        }
        // Drawn after the Column in the same Box, so snackbars sit over the list at the bottom
        // centre.
        MessageSnackbars(messageSink, Modifier.align(Alignment.BottomCenter))
        }
    }
    // The options sheet of the choreography whose options were opened (SubscriptionViewModel.messageFlow).
    rememberCoroutineScope().showPaywallSheet(null, null, null, null, null, null, U.s_2.wrap(currentComposer), 0)
    // Read after the drawer so dialogs follow whatever dialog state the view model currently
    // holds.
    val dialog by homeViewModel.dialogStateFlow.collectAsState()
    val reviewViewModel: ReviewViewModel = hiltViewModel()
    // Keyed on the view model instance, so the review check runs once per instance and is
    // cancelled when HomeScreen leaves composition.
    LaunchedEffect(reviewViewModel) { launchReviewPrompt(reviewViewModel, homeViewModel) }
    // Both view models are resolved on every composition, not only when a delete dialog shows.
    val choreographyViewModel: ChoreographyViewModel = hiltViewModel()
    val crewViewModel: CrewViewModel = hiltViewModel()
    // The delegated value is copied into state so the is-checks can smart-cast it. States not
    // listed, such as IdleStatus, draw no dialog.
    when (val state = dialog) {
        is Paywall -> PaywallTip(state.paywallData, appState, homeViewModel)
        is ChoreographyDelete -> DeleteConfirmation(
            state.choreographies.size, homeViewModel,
            ClickActionHandler(choreographyViewModel, state.choreographies, homeViewModel, 10),
        )
        is CrewDelete -> DeleteConfirmation(
            state.crews.size, homeViewModel,
            ClickActionHandler(crewViewModel, state.crews, homeViewModel, 14),
        )
        // The shared messageSink lets the review actions report results through this screen's
        // snackbars.
        ShowReviewPrompt -> ReviewPrompt(homeViewModel, reviewViewModel, messageSink)
    }
    // Composed regardless of the dialog state.
    HomePopups(homeViewModel, appState)
}

/** Asks for a review: the Play review flow (ActionTask 0) or feedback (EditorActionRunner 0); each closes the prompt. */
@Composable
fun ReviewPrompt(
    homeViewModel: SubscriptionViewModel,
    reviewViewModel: ReviewViewModel,
    messageSink: MessageSink,
    screenViewModel: ScreenViewModel = hiltViewModel(),
) {
    // Read here because LocalContext can't be read inside the button's onClick callbacks.
    val context = LocalContext.current
    // One lambda serves both as onDismissRequest and as the close step handed to each action.
    val dismiss = { homeViewModel.updatePurchaseState(IdleStatus) }
    AlertDialog(
        onDismissRequest = dismiss,
        title = { Text(stringResource(R.string.review_prompt_title)) },
        confirmButton = {
            TextButton(onClick = ActionTask(screenViewModel, dismiss, context, SheetController(dismiss), 0)) {
                Text(stringResource(R.string.write_review_button))
            }
        },
        dismissButton = {
            TextButton(onClick = { EditorActionRunner(reviewViewModel, screenViewModel, dismiss, context, messageSink, 0).invoke() }) {
                Text(stringResource(R.string.write_feedback_button))
            }
        },
    )
}

/** Confirms the deletion of [count] selected items; [onDelete] deletes them. */
@Composable
fun DeleteConfirmation(count: Int, homeViewModel: SubscriptionViewModel, onDelete: () -> Unit) {
    // Both a tap outside and Cancel close the dialog the same way; only the confirm button runs
    // onDelete.
    val dismiss = { homeViewModel.updatePurchaseState(IdleStatus) }
    // The title appends the count in parentheses, e.g. count 3 adds " (3)" after the delete label.
    AlertDialog(
        onDismissRequest = dismiss,
        title = { Text(stringResource(R.string.delete_button) + " ($count)") },
        confirmButton = { TextButton(onClick = onDelete) { Text(stringResource(R.string.delete_button)) } },
        dismissButton = { TextButton(onClick = dismiss) { Text(stringResource(R.string.cancel_button)) } },
    )
}

/**
 * The paywall state of the home screen: the value prop of the blocked feature; upgrading opens
 * the IAP route with that value prop (EditorActionRunner kind 6), either button closes the tip.
 */
@Composable
fun PaywallTip(
    paywallData: PaywallData,
    navController: NavHostController,
    homeViewModel: SubscriptionViewModel,
    screenViewModel: ScreenViewModel = hiltViewModel(),
) {
    // Captured during composition for use in the upgrade click.
    val context = LocalContext.current
    val dismiss = { homeViewModel.updatePurchaseState(IdleStatus) }
    // Title and body come straight from paywallData, so each blocked feature shows its own text.
    AlertDialog(
        onDismissRequest = dismiss,
        title = { Text(paywallData.title) },
        text = { Text(paywallData.description) },
        confirmButton = {
            TextButton(onClick = { EditorActionRunner(dismiss, navController, context, paywallData, screenViewModel).invoke() }) {
                Text(stringResource(R.string.paywall_button_label))
            }
        },
        dismissButton = {
            TextButton(onClick = dismiss) { Text(stringResource(R.string.iap_not_now)) }
        },
    )
}

/** The stored choreographies, newest first, each as its card. */
@Composable
fun ChoreographyListContent(viewModel: ChoreographyViewModel = hiltViewModel()) {
    // The list recomposes whenever the view model emits a new list.
    val choreographies by viewModel.choreographiesFlow.collectAsState()
    LazyColumn(
        modifier = Modifier.fillMaxWidth(),
        contentPadding = PaddingValues(20.dp),
        verticalArrangement = Arrangement.spacedBy(20.dp),
    ) {
        // Keying by id ties each card's state to its choreography across reorders; ids must be
        // unique, as LazyColumn rejects duplicate keys.
        items(choreographies, key = { it.id }) { choreography ->
            ChoreographyScreen(Modifier, choreography)
        }
    }
}
