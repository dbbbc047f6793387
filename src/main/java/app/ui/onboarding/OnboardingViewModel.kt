/*
 * Holds onboarding state as a PreviewModel flow fed from preferences, plus a shared flow of
 * intents; constructing it starts load, which keeps the state flow updated.
 */
package app.ui.onboarding

import android.content.Intent
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.ViewModel
import app.datastore.DataStoreUtil
import app.datastore.DataStoreUtilImpl
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class OnboardingViewModel constructor(
    dataStoreUtil: DataStoreUtil,
): ViewModel() {

    val _stateFlow: MutableStateFlow<PreviewModel> =
        MutableStateFlow(PreviewModel(true))
    val stateFlow: StateFlow<PreviewModel> = _stateFlow.asStateFlow()

    /**
     * The cast throws unless the given DataStoreUtil is a DataStoreUtilImpl.
     */
    val dataStore: DataStore<Preferences> = (dataStoreUtil as DataStoreUtilImpl).dataStore

    /** Intents handed to the app, such as the launch intent on a cold boot. */
    val events = MutableSharedFlow<Intent>()

    /**
     * Runs after the property initializers above, so dataStore is set when load uses it.
     */
    init {
        this.load()
    }
}
