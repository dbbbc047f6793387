package subscription

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.hilt.navigation.compose.hiltViewModel
import app.iap.IapViewModel

/** Composables that ComposableUpdateLambda (app/stage) restarts under ProGate. */
object ProGate {
    /** Shows [content] with access to pro, else [locked] (kind 25). */
    @Composable
    fun ProGate(content: @Composable () -> Unit, locked: @Composable () -> Unit) {
        if (hiltViewModel<IapViewModel>().uiState.collectAsState().value.hasAccessToPro) content() else locked()
    }
}
