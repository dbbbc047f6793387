package app.choreography

import androidx.datastore.preferences.core.MutablePreferences
import app.preferences.PreferenceKeysHolder
import kotlin.coroutines.Continuation

/**
 * DataStore edit block of showPopupJob: records [popupType] as shown under its key. The new-feature
 * popup has no key (its features are marked seen in Realm when it is closed).
 */
class MarkPopupShown(val viewModel: SubscriptionViewModel, val popupType: PopupType, val completion: Continuation<*>?) :
    suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        when (popupType) {
            PopupType.LAUNCH_ONBOARDING -> preferences[PreferenceKeysHolder.KEY_HAS_SHOWN_ONBOARDING] = true
            PopupType.SUBSCRIPTION_GRACE_PERIOD -> preferences[PreferenceKeysHolder.KEY_HAS_SHOWN_GRACE_PERIOD_POPUP] = true
            PopupType.SUBSCRIPTION_EXPIRY -> preferences[PreferenceKeysHolder.KEY_HAS_SHOWN_EXPIRY_POPUP] = true
            PopupType.NEW_FEATURE -> {}
        }
    }
}
