/*
 * Reads the current preferences once, taking the first value the DataStore flow emits, and hands
 * them as Preferences to PreferencesRepository.update.
 */
package app.settings

import androidx.datastore.preferences.core.toPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

class ValueCollector(private val repository: PreferencesRepository) {
    suspend fun collect(scope: CoroutineScope) {
        val flow = repository.dataStore.data
        val preferences = flow.first()
        PreferencesRepository.update(
            repository,
            preferences.toPreferences()
        )
    }
}
