package settings

import app.choreography.PopupType
import app.choreography.SubscriptionViewModel
import app.choreography.showPopupJob
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The LaunchedEffect body of the grace-period popup (SettingsScreen, a suspend lambda): records the
 * popup as shown.
 */
class SubscriptionRefresh(val viewModel: SubscriptionViewModel?, val completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        showPopupJob(viewModel!!, PopupType.SUBSCRIPTION_GRACE_PERIOD)
    }
}
