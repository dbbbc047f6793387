/*
 * Composable content typed as (Modifier) -> Unit that draws the add-crew ActionButton; its
 * HomeClickAction gets a NavHostController and is given no onboarding view model or case index.
 */
package app.ui.actions

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.choreography.HomeClickAction
import app.choreography.SubscriptionViewModel
import app.viewmodel.ScreenViewModel
import com.alvatro.obnerel.R
import androidx.navigation.NavHostController
class TooltipCrewButton(
    private val modifier: Modifier,
    private val enabled: Boolean,
    private val viewModel: SubscriptionViewModel,
    private val crewCallbacks: NavHostController,
    private val callback: ScreenViewModel,
) : @Composable (Modifier) -> Unit {

    /**
     * Reads the context from LocalContext at composition time, so it must be invoked inside a
     * composition.
     */
    @Composable()
    override fun invoke(tooltipModifier: Modifier) {
        // The tooltip modifier comes first here and the constructor's modifier follows, the
        // reverse of the order in TooltipChoreographyButton.
        ActionButton(
            modifier = tooltipModifier.then(
                modifier
            ),
            iconRes = R.drawable.ic_add_crew_member,
            contentDescription = "Add crew button",
            onClick = HomeClickAction(
                context = LocalContext.current,
                createNew = enabled,
                viewModel = viewModel,
                navController = crewCallbacks,
                analytics = callback
            )
        )
    }
}
