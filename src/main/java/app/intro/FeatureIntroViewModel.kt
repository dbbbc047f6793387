package app.intro

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** Whether the feature intro dialog (FormationUi.showFeatureDialog) is shown. Written for its callers. */
class FeatureIntroViewModel : ViewModel() {
    private val shown = MutableStateFlow(false)
    val isShown: StateFlow<Boolean> = shown.asStateFlow()

    fun show() {
        shown.value = true
    }

    fun dismiss() {
        shown.value = false
    }
}
