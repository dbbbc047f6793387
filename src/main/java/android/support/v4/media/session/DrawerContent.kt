package android.support.v4.media.session

import U.call
import androidx.compose.material3.DrawerState
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.material3.NavigationDrawerItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.LayoutDirection
import androidx.hilt.navigation.compose.hiltViewModel
import app.choreography.ui2.DrawerToggleAction
import app.messages.MessageSink
import app.review.ActionTask
import app.review.EditorActionRunner
import app.review.ReviewViewModel
import app.review.SheetController
import app.stage.ChoreographyViewModel
import app.viewmodel.ScreenViewModel
import com.alvatro.obnerel.R

/**
 * The stage's drawer (TipsPanel places it at the right edge by a right-to-left scope; the top bar's
 * choreography settings button opens it), written from its callers (b_2.q, ComposableRestartLambda
 * kind 4): its entries run the first commit's actions. Share: the open choreography as a file
 * (EditorActionRunner 3); "Write App Store Review" (ActionTask 0) and "Write Feedback"
 * (EditorActionRunner 0), which close the drawer as their dismiss action.
 */
@Suppress("UNUSED_PARAMETER")
fun DrawerContent(drawerState: DrawerState, composer: Composer, changed: Int) = composer.call {
    val choreographyViewModel: ChoreographyViewModel = hiltViewModel()
    val screenViewModel: ScreenViewModel = hiltViewModel()
    val reviewViewModel: ReviewViewModel = hiltViewModel()
    val messageSink: MessageSink = hiltViewModel()
    val haptic = LocalHapticFeedback.current
    val context = LocalContext.current
    val closeDrawer = DrawerToggleAction(rememberCoroutineScope(), drawerState, 1)
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
        ModalDrawerSheet {
            NavigationDrawerItem(
                label = { Text(stringResource(R.string.share_button)) },
                selected = false,
                onClick = { EditorActionRunner(haptic, choreographyViewModel, context, screenViewModel, reviewViewModel).invoke() },
            )
            NavigationDrawerItem(
                label = { Text(stringResource(R.string.write_review_button)) },
                selected = false,
                onClick = ActionTask(screenViewModel, closeDrawer, context, SheetController(closeDrawer), 0),
            )
            NavigationDrawerItem(
                label = { Text(stringResource(R.string.write_feedback_button)) },
                selected = false,
                onClick = { EditorActionRunner(reviewViewModel, screenViewModel, closeDrawer, context, messageSink, 0).invoke() },
            )
        }
    }
}
