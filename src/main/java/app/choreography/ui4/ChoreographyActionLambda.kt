@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.choreography.ui4

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.choreography.ChoreographyViewModel
import app.choreography.SubscriptionViewModel
import app.messages.MessageSink
import app.review.ExportableSelection
import app.ui.choreography.ChoreographyScreens
import app.ui.onboarding.SettingsViewModel
import app.viewmodel.ScreenViewModel
import kotlinx.coroutines.CoroutineScope

/** Re-runs the choreography screen with the captured arguments. */
class ChoreographyActionLambda(
    private val scope: CoroutineScope,
    private val stage: MessageSink,
    private val viewModel: SubscriptionViewModel,
    private val repository: ChoreographyViewModel,
    private val settings: SettingsViewModel,
    private val analytics: ScreenViewModel,
    private val navigator: ExportableSelection,
    private val changed: Int,
    private val variant: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * Compose calls this to restart the screen, passing its own composer. The captured arguments
     * are replayed unchanged.
     */
    override fun invoke(composer: Composer, force: Int) {
        when (variant) {
            0 -> {
                // Or-ing 1 into the captured flags marks the call as forced, so the restart runs
                // the body instead of skipping it.
                ChoreographyScreens.content(
                    scope, stage, viewModel, repository, settings, analytics, navigator,
                    composer, updateChangedFlags(changed or 1),
                )
            }
            else -> {
                ChoreographyScreens.content(
                    scope, stage, viewModel, repository, settings, analytics, navigator,
                    composer, updateChangedFlags(changed or 1),
                )
            }
        }
    }
}
