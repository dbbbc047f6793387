package android.support.v4.media.session

import U.call
import androidx.compose.material3.DrawerState
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.material3.NavigationDrawerItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.LayoutDirection
import androidx.hilt.navigation.compose.hiltViewModel
import app.review.EditorActionRunner
import app.review.ReviewViewModel
import app.stage.ChoreographyViewModel
import app.viewmodel.ScreenViewModel
import com.alvatro.obnerel.R

/**
 * The stage's drawer (TipsPanel places it at the right edge by a right-to-left scope; the top bar's
 * choreography settings button opens it), written from its callers (b_2.q, ComposableRestartLambda
 * kind 4): its entries run the first commit's actions. Share: the open choreography as a file
 * (EditorActionRunner 3).
 */
@Suppress("UNUSED_PARAMETER")
fun DrawerContent(drawerState: DrawerState, composer: Composer, changed: Int) = composer.call {
    val choreographyViewModel: ChoreographyViewModel = hiltViewModel()
    val screenViewModel: ScreenViewModel = hiltViewModel()
    val reviewViewModel: ReviewViewModel = hiltViewModel()
    val haptic = LocalHapticFeedback.current
    val context = LocalContext.current
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
        ModalDrawerSheet {
            NavigationDrawerItem(
                label = { Text(stringResource(R.string.share_button)) },
                selected = false,
                onClick = { EditorActionRunner(haptic, choreographyViewModel, context, screenViewModel, reviewViewModel).invoke() },
            )
        }
    }
}
