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
}
