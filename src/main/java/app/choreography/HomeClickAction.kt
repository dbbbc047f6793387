/*
 * A no-argument callback that stores the dependencies for one of several click behaviours and
 * chooses one by caseIndex when invoked. The first constructor stores an OnboardingViewModel as
 * payload, and indexes 0 and 1 use it to open the create-choreography flow. The second constructor
 * fixes caseIndex to 2 and stores a NavController. Through that constructor, invoke either shows a
 * paywall or navigates to a crew detail screen, depending on createNew.
 */
package app.choreography

import android.content.Context
import androidx.navigation.NavController
import app.carousel.CarouselItemFactory
import app.scene.ui2.openCreateChoreography
import app.ui.onboarding.OnboardingViewModel
import app.viewmodel.ScreenViewModel
import kotlinx.coroutines.flow.update
import java.util.UUID

class HomeClickAction : () -> Unit {
    // Selects which click behaviour this action performs.
    val caseIndex: Int
    val viewModel: SubscriptionViewModel
    /**
     * The cast in invoke depends on caseIndex matching the constructor: indexes 0 and 1 need an
     * OnboardingViewModel here, and any other index needs a NavController.
     */
    val payload: Any
    val analytics: ScreenViewModel
    val createNew: Boolean
    val context: Context

    constructor(
        viewModel: SubscriptionViewModel,
        onboardingViewModel: OnboardingViewModel,
        analytics: ScreenViewModel,
        createNew: Boolean,
        context: Context,
        caseIndex: Int
    ) {
        this.caseIndex = caseIndex
        this.viewModel = viewModel
        this.payload = onboardingViewModel
        this.analytics = analytics
        this.createNew = createNew
        this.context = context
    }

    constructor(
        createNew: Boolean,
        viewModel: SubscriptionViewModel,
        context: Context,
        navController: NavController,
        analytics: ScreenViewModel
    ) {
        this.caseIndex = 2
        this.createNew = createNew
        this.viewModel = viewModel
        this.context = context
        this.payload = navController
        this.analytics = analytics
    }

    override fun invoke() {
        when (caseIndex) {
            0 -> {
                // Dismiss the current popup before opening the editor.
                viewModel.dequeueTrigger()
                openCreateChoreography(viewModel, payload as OnboardingViewModel, analytics, createNew, context)
            }
            1 -> openCreateChoreography(viewModel, payload as OnboardingViewModel, analytics, createNew, context)
            else -> {
                val navController = payload as NavController
                if (createNew) {
                    val tip = CarouselItemFactory.createCrewTip(context, "Crew Create New")
                    val paywall = Paywall(tip)
                    viewModel.updatePurchaseState(paywall)
                } else {
                    // Each call builds a new random id, giving a route such as
                    // CrewDetailScreen/<uuid>, and the "Crew Create" event is tracked only on this
                    // branch.
                    val crewId = UUID.randomUUID().toString()
                    navController.navigate("CrewDetailScreen/" + crewId)
                    val firebase = analytics.dataSource
                    firebase.track("Crew Create")
                }
            }
        }
    }
}
