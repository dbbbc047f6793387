package app.ui.scene

import androidx.lifecycle.ViewModel
import app.ui.editor.EditorViewModel
import app.ui.formation.FormationSnapshot
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/** Scene UI state: whether the user is dragging an item. */
data class SceneUiState(val isDragging: Boolean = false)

/**
 * The 3D scene's nodes (dancers and props by id) and its UI state; arrangeNodes places the nodes
 * at a formation's positions.
 */
class SceneViewModel : ViewModel() {
    private val _uiState = MutableStateFlow(SceneUiState())
    val uiState: StateFlow<SceneUiState> = _uiState.asStateFlow()

    private val _dancerNodes = MutableStateFlow<Map<String, Any>>(emptyMap())
    val dancerNodes: StateFlow<Map<String, Any>> = _dancerNodes.asStateFlow()

    private val _propNodes = MutableStateFlow<Map<String, Any>>(emptyMap())
    val propNodes: StateFlow<Map<String, Any>> = _propNodes.asStateFlow()

    /** The positions the nodes were last arranged at, by node id. */
    private val _arranged = MutableStateFlow<Map<String, androidx.compose.ui.geometry.Offset>>(emptyMap())

    /** Places each node whose id the formation has at that position. */
    fun arrangeNodes(nodes: List<Any>, formation: FormationSnapshot?, editorViewModel: EditorViewModel) {
        val positions = formation?.positions ?: return
        val ids = (_dancerNodes.value + _propNodes.value).filterValues { it in nodes }.keys
        _arranged.update { positions.filterKeys { it in ids } }
    }
}
