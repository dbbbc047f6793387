/*
 * Routes each message from the sink to one of three snackbar host states by its type. It also
 * provides hosts that colour the snackbars: the success and general hosts share the snackbar
 * background, and the error host uses the alert background.
 */
package app.ui.common

import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.graphics.Color
import androidx.hilt.navigation.compose.hiltViewModel
import app.messages.MessageSink
import app.ui.onboarding.MessageType
import app.ui.theme.currentColors

/**
 * Shows the screen's messages ([MessageSink.messages]) while composed: success messages in
 * [successState], warnings in [errorState], the others in [infoState].
 */
@Composable
fun SnackbarEvents(
    successState: SnackbarHostState,
    errorState: SnackbarHostState,
    infoState: SnackbarHostState,
    messageSink: MessageSink = hiltViewModel(),
) {
    // Keyed on messageSink, so collection restarts only when a different sink is passed, and it
    // stops when this composable leaves the composition.
    LaunchedEffect(messageSink) {
        messageSink.messages.collect { data ->
            val host = when (data.type) {
                MessageType.SUCCESS -> successState
                MessageType.WARNING -> errorState
                else -> infoState
            }
            // showSnackbar suspends until this snackbar is dismissed or acted on, so messages are
            // shown one after another rather than stacked.
            val result = host.showSnackbar(data.message, data.actionLabel, data.withDismissAction, data.duration)
            // The message's action runs only when the user tapped the action label, not on timeout
            // or dismissal.
            if (result == androidx.compose.material3.SnackbarResult.ActionPerformed) data.action?.invoke()
        }
    }
}

@Composable
private fun ColoredSnackbarHost(state: SnackbarHostState, container: Color) {
    SnackbarHost(state) { data ->
        Snackbar(data, containerColor = container, contentColor = currentColors().snackbarContent)
    }
}

/** Snackbar host for success messages. */
@Composable
fun SuccessSnackbarHost(state: SnackbarHostState) = ColoredSnackbarHost(state, currentColors().snackbarBackground)

/** Snackbar host for warnings and errors. */
@Composable
fun ErrorSnackbarHost(state: SnackbarHostState) = ColoredSnackbarHost(state, currentColors().alertBackground)

/** Snackbar host for general messages. */
@Composable
fun InfoSnackbarHost(state: SnackbarHostState) = ColoredSnackbarHost(state, currentColors().snackbarBackground)
