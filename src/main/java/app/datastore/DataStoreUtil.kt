package app.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStoreFile
import app.preferences.PreferenceKeysHolder

/** The app's settings store. */
interface DataStoreUtil

/** The settings as one preferences DataStore in the app's files folder (one per component). */
class DataStoreUtilImpl(context: Context) : DataStoreUtil {
    val dataStore: DataStore<Preferences> =
        PreferenceDataStoreFactory.create { context.applicationContext.preferencesDataStoreFile("settings") }

    /** The preference keys (PreferenceKeysHolder); Java edit blocks read them as static fields. */
    companion object {
        @JvmField
        val KEYS: PreferenceKeysHolder = PreferenceKeysHolder

        @JvmField
        val KEY_REVIEW_ELIGIBLE: Preferences.Key<Boolean> = PreferenceKeysHolder.KEY_REVIEW_ELIGIBLE

        @JvmField
        val KEY_LAST_REQUEST_TIME: Preferences.Key<Long> = PreferenceKeysHolder.KEY_LAST_REQUEST_TIME

        @JvmField
        val KEY_REQUEST_COUNT: Preferences.Key<Long> = PreferenceKeysHolder.KEY_REQUEST_COUNT

        @JvmField
        val KEY_ENABLED: Preferences.Key<Boolean> = PreferenceKeysHolder.KEY_ENABLED

        @JvmField
        val KEY_ENABLED_SECONDARY: Preferences.Key<Boolean> = PreferenceKeysHolder.KEY_ENABLED_SECONDARY

        @JvmField
        val KEY_POPUP: Preferences.Key<String> = PreferenceKeysHolder.KEY_POPUP
    }
}
