package app.preferences

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * User flags of the stage editor that the feature intro dialog writes: whether the intro has been
 * seen. Kept in memory (the first commit keeps no storage key for it). Written for its callers.
 */
class PreferencesViewModel : ViewModel() {
    private val introSeen = MutableStateFlow(false)
    val isFeatureIntroSeen: StateFlow<Boolean> = introSeen.asStateFlow()

    fun setFeatureIntroSeen(seen: Boolean) {
        introSeen.value = seen
    }
}
