/*
 * Stores force under FORCE_SYNC_KEY off the main thread; a changed value then reaches _stateFlow
 * through the collector started by load.
 */
package app.ui.onboarding

import androidx.datastore.preferences.core.edit
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun OnboardingViewModel.sync(force: Boolean) {
    viewModelScope.launch(Dispatchers.Default) {
        dataStore.edit { preferences -> preferences[FORCE_SYNC_KEY] = force }
    }
}
