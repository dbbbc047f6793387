/*
 * Collects the sink's message flow and passes every message to a single ShowSnackbarHandler built
 * from the three host states.
 */
package app.snackbar

import androidx.compose.material3.SnackbarHostState
import app.messages.MessageSink
import kotlinx.coroutines.flow.collectLatest

internal class SnackbarCollector(
    private val messageSink: MessageSink,
    private val dismissedHostState: SnackbarHostState?,
    private val timeoutHostState: SnackbarHostState?,
    private val actionHostState: SnackbarHostState?,
) {
    /**
     * collectLatest cancels the previous message's pending showSnackbar when a newer message
     * arrives, so only the newest action can run.
     */
    suspend fun run() {
        messageSink.messages.collectLatest(
            ShowSnackbarHandler(dismissedHostState, timeoutHostState, actionHostState)::invoke
        )
    }
}
