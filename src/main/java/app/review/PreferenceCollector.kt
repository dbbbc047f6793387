package app.review

import androidx.datastore.preferences.core.Preferences
import app.preferences.PreferenceKeysHolder
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each emission of the settings by [kind] and hands the value on to [collector]: 10 whether
 * the launch onboarding was shown (Boolean?), 11 the pair (grace-period popup shown, expiry popup
 * shown). A missing key is passed on as null.
 */
class PreferenceCollector(val collector: FlowCollector<Any?>, val kind: Int) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        when (kind) {
            10 -> collector.emit(value[PreferenceKeysHolder.KEY_HAS_SHOWN_ONBOARDING])
            else -> collector.emit(
                Pair(value[PreferenceKeysHolder.KEY_HAS_SHOWN_GRACE_PERIOD_POPUP], value[PreferenceKeysHolder.KEY_HAS_SHOWN_EXPIRY_POPUP])
            )
        }
    }
}
