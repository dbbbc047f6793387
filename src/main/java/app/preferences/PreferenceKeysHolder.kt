package app.preferences

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

/**
 * The keys of the app's preferences DataStore (app.datastore.DataStoreUtilImpl.dataStore).
 */
object PreferenceKeysHolder {
    /** Whether the review prompt may be shown (ReviewEligibilityLambda). */
    val KEY_REVIEW_ELIGIBLE = booleanPreferencesKey("review_eligible")

    /** Epoch seconds (UTC) of the last review request. */
    val KEY_LAST_REQUEST_TIME = longPreferencesKey("last_request_time")

    /** How often the review was requested. */
    val KEY_REQUEST_COUNT = longPreferencesKey("request_count")

    /** Set once the open beta has ended (CustomerInfoUpdater, read by FlowCollectorAdapter 11). */
    val KEY_ENABLED = booleanPreferencesKey("did_finish_open_beta")

    /** Set after a restore that found an active entitlement (DataStoreObserver). */
    val KEY_ENABLED_SECONDARY = booleanPreferencesKey("did_restore_purchase")

    /** The review popup state, the name of a review PreferenceType. */
    val KEY_POPUP = stringPreferencesKey("review_popup")

    /** Set once the launch onboarding popup of the home screen was shown (MarkPopupShown). */
    val KEY_HAS_SHOWN_ONBOARDING = booleanPreferencesKey("has_shown_onboarding")

    /** Set once the subscription grace-period popup was shown. */
    val KEY_HAS_SHOWN_GRACE_PERIOD_POPUP = booleanPreferencesKey("has_shown_grace_period_popup")

    /** Set once the subscription expiry popup was shown. */
    val KEY_HAS_SHOWN_EXPIRY_POPUP = booleanPreferencesKey("has_shown_expiry_popup")
}
