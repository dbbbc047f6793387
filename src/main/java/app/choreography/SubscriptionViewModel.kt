package app.choreography

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.choreography.repo.IapRepository
import app.choreography.repo.NewFeatureRepository
import app.choreography.repo.ReviewRepository
import app.datastore.DataStoreUtil
import app.datastore.DataStoreUtilImpl
import app.ui.choreography.ChoreographyScreens
import app.ui.screens.ScreenUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * State of the home screen ("HomeViewModel"): the dialog shown over it, the last notice, and the
 * queue of launch popups, of which the first is shown.
 */
class SubscriptionViewModel(
    dataStoreUtil: DataStoreUtil,
    val reviewRepository: ReviewRepository,
    val newFeatureRepository: NewFeatureRepository,
    val iapRepository: IapRepository,
) : ViewModel() {
    /** The settings store; the cast throws ClassCastException for any other DataStoreUtil. */
    val preferences = (dataStoreUtil as DataStoreUtilImpl).dataStore

    private val dialogState = MutableStateFlow<ChoreographyScreens>(IdleStatus)
    val dialogStateFlow: StateFlow<ChoreographyScreens> = dialogState.asStateFlow()

    private val message = MutableStateFlow<ScreenUtils?>(null)
    /** The sheet over the home screen: ChoreographyConfig / CrewConfig, else none. */
    val messageFlow: StateFlow<ScreenUtils?> = message.asStateFlow()

    private val popupQueue = MutableStateFlow<List<PopupType>>(emptyList())
    val popupQueueFlow: StateFlow<List<PopupType>> = popupQueue.asStateFlow()

    private val section = MutableStateFlow(HomeTab.CHOREOGRAPHIES)
    /** The home tab shown: choreographies or crews. */
    val sectionFlow: StateFlow<HomeTab> = section.asStateFlow()

    init {
        // The launch popups: onboarding or what's new, and the subscription expiry / grace period.
        // Both checks collect the settings until the view model is cleared.
        viewModelScope.launch(Dispatchers.IO) { checkSubscriptionStatus(this@SubscriptionViewModel) }
        viewModelScope.launch(Dispatchers.IO) { checkPurchaseStatus(this@SubscriptionViewModel) }
    }

    fun setSection(tab: HomeTab) {
        section.value = tab
    }

    /** Shows [state] over the home screen; IdleStatus closes the dialog. */
    fun updatePurchaseState(state: ChoreographyScreens) {
        dialogState.value = state
    }

    fun setMessage(message: ScreenUtils?) {
        this.message.value = message
    }

    /** Queues [popup] behind the popups already waiting; a popup already queued is not added twice. */
    fun sendOrQueue(popup: PopupType) {
        popupQueue.update { if (popup in it) it else it + popup }
    }

    /** The popup shown (the first in the queue) is done: the next one comes up. */
    fun dequeueTrigger() {
        popupQueue.update { it.drop(1) }
    }
}
