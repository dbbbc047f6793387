package app.ui.formation

import androidx.compose.runtime.Composable
import androidx.compose.ui.geometry.Offset
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** A formation as the overlay previews it: the dancers' positions by id. */
data class FormationSnapshot(val positions: Map<String, Offset>)

/** The formations of the open choreography and whether their preview is shown. */
class FormationViewModel : ViewModel() {
    private val _formations = MutableStateFlow<List<FormationSnapshot>>(emptyList())
    val formations: StateFlow<List<FormationSnapshot>> = _formations.asStateFlow()

    private val _showPreview = MutableStateFlow(false)
    val showPreview: StateFlow<Boolean> = _showPreview.asStateFlow()

    fun formationAt(index: Int): FormationSnapshot = _formations.value[index]

    /** The formation shown now (the first one), or null before any is loaded. */
    fun current(): FormationSnapshot? = _formations.value.firstOrNull()
}

/** The formation shown now, read from the screen's FormationViewModel. */
@Composable
fun currentFormation(viewModel: FormationViewModel = androidx.hilt.navigation.compose.hiltViewModel()): FormationSnapshot? =
    viewModel.current()
