/*
 * Holds the arguments of a showPaywallSheet call and replays that call when Compose invokes it
 * with a Composer and an int. Both branches of variant make the same call, so variant does not
 * change the behaviour. The file-level suppression lets the code reach Compose runtime members,
 * such as updateChangedFlags, that would otherwise be invisible from here.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.choreography.ui4

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.choreography.ChoreographyViewModel
import app.choreography.SubscriptionViewModel
import app.messages.MessageSink
import app.review.ReviewViewModel
import app.common.support.showPaywallSheet
import app.ui.onboarding.OnboardingViewModel
import app.viewmodel.ScreenViewModel
import kotlinx.coroutines.CoroutineScope

/** Re-runs the choreography screen with the captured arguments. */
class ChoreographyActionLambda(
    private val scope: CoroutineScope,
    private val stage: MessageSink,
    private val viewModel: SubscriptionViewModel,
    private val repository: ChoreographyViewModel,
    private val settings: OnboardingViewModel,
    private val analytics: ScreenViewModel,
    private val navigator: ReviewViewModel,
    private val changed: Int,
    private val variant: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * The force argument is not read. The flags passed on come only from the captured changed
     * value.
     */
    override fun invoke(composer: Composer, force: Int) {
        when (variant) {
            0 -> {
                // ORing in 1 sets the lowest bit of the changed mask before updateChangedFlags
                // adjusts it. For example, 6 becomes 7, and 7 stays 7.
                scope.showPaywallSheet(
                    stage, viewModel, repository, settings, analytics, navigator,
                    U.s_2.wrap(composer), updateChangedFlags(changed or 1),
                )
            }
            else -> {
                scope.showPaywallSheet(
                    stage, viewModel, repository, settings, analytics, navigator,
                    U.s_2.wrap(composer), updateChangedFlags(changed or 1),
                )
            }
        }
    }
}
