package app.ui.common

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.hilt.navigation.compose.hiltViewModel
import app.messages.MessageSink
import app.snackbar.SnackbarCollector
import app.snackbar.SnackbarWrapper

/**
 * Shows the screen's messages ([MessageSink.messages]) while composed, by the first commit's
 * SnackbarCollector: success messages in [successState], warnings in [errorState], the others in
 * [infoState].
 */
@Composable
fun SnackbarEvents(
    successState: SnackbarHostState,
    errorState: SnackbarHostState,
    infoState: SnackbarHostState,
    messageSink: MessageSink = hiltViewModel(),
) {
    LaunchedEffect(messageSink) {
        SnackbarCollector(messageSink, infoState, errorState, successState).run()
    }
}

/** Snackbar host for success messages (SnackbarWrapper 1, as the success host of the other screens). */
@Composable
fun SuccessSnackbarHost(state: SnackbarHostState) = SnackbarWrapper(state, 1).invoke()

/** Snackbar host for warnings and errors (SnackbarWrapper 2). */
@Composable
fun ErrorSnackbarHost(state: SnackbarHostState) = SnackbarWrapper(state, 2).invoke()

/** Snackbar host for general messages (SnackbarWrapper 0). */
@Composable
fun InfoSnackbarHost(state: SnackbarHostState) = SnackbarWrapper(state, 0).invoke()
