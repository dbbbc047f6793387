package app.review

import androidx.datastore.preferences.core.Preferences
import app.preferences.PreferenceKeysHolder
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each emission of the settings by [kind] and hands the value on to [collector]: 10 whether
 * the launch onboarding was shown (Boolean?), 11 the pair (grace-period popup shown, expiry popup
 * shown). A missing key is passed on as null. A value is handed on only when it differs from the
 * last one, so that a write of another setting does not run the popup checks again on an old value
 * (which re-queued a popup the user had just closed).
 */
class PreferenceCollector(val collector: FlowCollector<Any?>, val kind: Int) : FlowCollector<Preferences> {
    private var last: Any? = this

    override suspend fun emit(value: Preferences) {
        val mapped: Any? = when (kind) {
            10 -> value[PreferenceKeysHolder.KEY_HAS_SHOWN_ONBOARDING]
            else -> Pair(value[PreferenceKeysHolder.KEY_HAS_SHOWN_GRACE_PERIOD_POPUP], value[PreferenceKeysHolder.KEY_HAS_SHOWN_EXPIRY_POPUP])
        }
        if (mapped == last) return
        last = mapped
        collector.emit(mapped)
    }
}
