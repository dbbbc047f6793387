package app.choreography.ui4

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** The hint over a home list: the onboarding step it belongs to (negative: none) and whether it shows. */
data class ListHintState(
    val currentStep: Int = -1,
    val isVisible: Boolean = false,
)

/** One hint of a home list, by step; completed once the user did what it asks. */
data class ListHint(
    val completed: Boolean = false,
)

/**
 * The hints of a home list (choreographies or crews), e.g. "long-press to select": a long press
 * marks hint 0 completed and hides the hint (app.review.EditorActionRunner 7 and else).
 */
class PreferenceViewModel : ViewModel() {
    val mutableState = MutableStateFlow(ListHintState())
    val uiState: StateFlow<ListHintState> = mutableState.asStateFlow()

    val mutableFormations = MutableStateFlow<Map<Int, ListHint?>>(emptyMap())
    val formationsState: StateFlow<Map<Int, ListHint?>> = mutableFormations.asStateFlow()
}
