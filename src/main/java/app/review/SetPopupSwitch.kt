package app.review

import androidx.datastore.preferences.core.MutablePreferences
import app.datastore.DataStoreUtilImpl

/** DataStore edit block that stores [type] as the review popup preference. */
class SetPopupSwitch(val type: PreferenceType) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[DataStoreUtilImpl.KEY_POPUP] = type.name
    }
}
