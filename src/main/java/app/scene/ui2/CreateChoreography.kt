package app.scene.ui2

import android.content.Context
import android.content.Intent
import app.choreography.SubscriptionViewModel
import app.choreography.repo.ChoreographyRepository
import app.main.AppComponent
import app.ui.onboarding.OnboardingViewModel
import app.viewmodel.ScreenViewModel
import com.alvatro.obnerel.ObnerelApp
import com.alvatro.obnerel.domain.model.choreography.Choreography
import com.alvatro.obnerel.presentation.stage.StageActivity

/**
 * Stores a new choreography and opens it in the stage editor in new-choreography mode, in the
 * theme of the settings. [isSubscribed] is not read: creating a choreography is not paywalled.
 */
fun openCreateChoreography(
    viewModel: SubscriptionViewModel,
    onboardingViewModel: OnboardingViewModel,
    analytics: ScreenViewModel,
    isSubscribed: Boolean,
    context: Context,
) {
    val component = (context.applicationContext as ObnerelApp).c() as AppComponent
    val repository = component.provider5.get() as ChoreographyRepository
    val choreography = Choreography()
    repository.saveIfMissing(choreography)
    analytics.dataSource.track("Choreography Create")
    val intent = Intent(context, StageActivity::class.java).apply {
        putExtra("choreographyId", choreography.id)
        putExtra("choreographyModeKey", "newChoreographyMode")
        putExtra("isDarkModeEnabled", onboardingViewModel.stateFlow.value.isDarkMode)
    }
    context.startActivity(intent)
}
