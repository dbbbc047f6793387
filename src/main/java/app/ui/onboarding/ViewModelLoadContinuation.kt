/*
 * Collects preferences on the default dispatcher for the view model's lifetime, mapping each
 * snapshot into _stateFlow.
 */
package app.ui.onboarding

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Keeps [OnboardingViewModel._stateFlow] updated from the stored preferences.
 */
fun OnboardingViewModel.load() {
    viewModelScope.launch(Dispatchers.Default) {
        dataStore.data.collect { preferences -> _stateFlow.value = preferences.toPreviewModel() }
    }
}
