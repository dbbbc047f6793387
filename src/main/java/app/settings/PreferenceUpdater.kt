/*
 * Applies one preference change, setting the key when newValue is non-null and removing it when
 * null, then passes the edited preferences to PreferencesRepository.update.
 */
package app.settings

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

class PreferenceUpdater(
    private val newValue: Any?,
    private val key: Preferences.Key<Any>,
    private val target: PreferencesRepository
) {
    suspend fun update(preferences: MutablePreferences) {
        if (newValue != null) {
            preferences.set(key, newValue)
        } else {
            preferences.remove(key)
        }
        PreferencesRepository.update(target, preferences)
    }
}
