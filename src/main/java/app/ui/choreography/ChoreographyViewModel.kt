package app.ui.choreography

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * State of the choreography overlay (ComposeHelpers.ChoreographyOverlay): whether the scene is
 * ready, the current formation index, the loading state and its progress (an explicit fraction,
 * or completed out of total items), and the scene state the scene sync follows.
 */
class ChoreographyViewModel : ViewModel() {
    private val _isReady = MutableStateFlow(false)
    val isReady: StateFlow<Boolean> = _isReady.asStateFlow()

    private val _formationIndex = MutableStateFlow(0)
    val formationIndex: StateFlow<Int> = _formationIndex.asStateFlow()

    private val _totalCount = MutableStateFlow(0)
    val totalCount: StateFlow<Int> = _totalCount.asStateFlow()

    private val _completedCount = MutableStateFlow(0)
    val completedCount: StateFlow<Int> = _completedCount.asStateFlow()

    private val _progress = MutableStateFlow<Double?>(null)
    val progress: StateFlow<Double?> = _progress.asStateFlow()

    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()

    private val _sceneState = MutableStateFlow<Any?>(null)
    val sceneState: StateFlow<Any?> = _sceneState.asStateFlow()
}
