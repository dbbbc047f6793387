package app.snackbar

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.messages.MessageSink

/**
 * The screen's messages: SnackbarCollector hands each message of [messageSink] to the host state
 * of its type (ShowSnackbarHandler), and the three hosts (SnackbarWrapper) show them.
 */
@Composable
fun MessageSnackbars(messageSink: MessageSink, modifier: Modifier) {
    val dismissedHostState = remember { SnackbarHostState() }
    val timeoutHostState = remember { SnackbarHostState() }
    val actionHostState = remember { SnackbarHostState() }
    LaunchedEffect(messageSink) {
        SnackbarCollector(messageSink, dismissedHostState, timeoutHostState, actionHostState).run()
    }
    Box(modifier) {
        SnackbarWrapper(dismissedHostState, 0).invoke()
        SnackbarWrapper(actionHostState, 1).invoke()
        SnackbarWrapper(timeoutHostState, 2).invoke()
    }
}
