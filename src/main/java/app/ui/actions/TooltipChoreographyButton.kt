/*
 * Composable content typed as (Modifier) -> Unit, so a tooltip host can pass in its own modifier,
 * that draws the add-choreography ActionButton whose click is a HomeClickAction built from the
 * constructor's values with case index 1.
 */
package app.ui.actions

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.choreography.HomeClickAction
import app.choreography.SubscriptionViewModel
import app.ui.onboarding.OnboardingViewModel
import app.viewmodel.ScreenViewModel
import com.alvatro.obnerel.R

class TooltipChoreographyButton(
    private val modifier: Modifier,
    private val viewModel: SubscriptionViewModel,
    private val choreographyState: OnboardingViewModel,
    private val callback: ScreenViewModel,
    private val enabled: Boolean,
    private val context: Context
) :
    @Composable
    (Modifier) -> Unit {

    @Composable
    override fun invoke(tooltipModifier: Modifier) {
        // The constructor's modifier comes first and the tooltip's is chained after it. The
        // context is the one captured at construction, and enabled is passed on as createNew.
        ActionButton(
            modifier = modifier.then(tooltipModifier),
            iconRes = R.drawable.ic_choreography_add,
            contentDescription = "Add choreography button",
            onClick = HomeClickAction(
                createNew = enabled,
                context = context,
                analytics = callback,
                viewModel = viewModel,
                onboardingViewModel = choreographyState,
                caseIndex = 1,
            )
        )
    }
}
