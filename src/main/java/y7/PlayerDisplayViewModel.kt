package y7

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/** The player screen's display state (c): full-screen flag and the measured stage size in dp. */
class PlayerDisplayViewModel : ViewModel() {
    private val state = MutableStateFlow(PlayerDisplayState())
    val c: StateFlow<PlayerDisplayState> = state.asStateFlow()

    fun setFullScreen(fullScreen: Boolean) = state.update { it.copy(a = fullScreen) }

    fun setStageSize(width: Float, height: Float) = state.update { it.copy(stageWidth = width, stageHeight = height) }
}
