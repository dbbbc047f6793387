package B7

import androidx.lifecycle.ViewModel
import choreography.properties.StageDimensions
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** The new-stage setup: f = the stage size the user chose, null while none is chosen. */
class StageSetupViewModel : ViewModel() {
    private val chosen = MutableStateFlow<StageDimensions?>(null)
    val f: StateFlow<StageDimensions?> = chosen.asStateFlow()

    fun choose(dimensions: StageDimensions?) {
        chosen.value = dimensions
    }
}
