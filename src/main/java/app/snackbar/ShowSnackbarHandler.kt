/*
 * Sends each message to one of three optional snackbar host states, chosen by its type, and waits
 * there while it is shown. If the user then taps the snackbar's action, it runs the message's own
 * callback.
 */
package app.snackbar

import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import app.ui.onboarding.MessageType as SnackbarType
import app.ui.onboarding.SnackbarData as SnackbarMessage

internal class ShowSnackbarHandler(
    private val dismissedHostState: SnackbarHostState?,
    private val timeoutHostState: SnackbarHostState?,
    private val actionHostState: SnackbarHostState?,
) {
    suspend operator fun invoke(data: SnackbarMessage) {
        // When the host state for the message's type is null, the result is null. Nothing is shown
        // and no action runs.
        val result: SnackbarResult? = when (data.type) {
            SnackbarType.SUCCESS -> actionHostState?.let {
                it.showSnackbar(data.message, data.actionLabel, data.withDismissAction, data.duration)
            }

            SnackbarType.WARNING -> timeoutHostState?.let {
                it.showSnackbar(data.message, data.actionLabel, data.withDismissAction, data.duration)
            }

            SnackbarType.GENERAL -> dismissedHostState?.let {
                it.showSnackbar(data.message, data.actionLabel, data.withDismissAction, data.duration)
            }
        }

        // showSnackbar suspends until the snackbar leaves the screen. Only ActionPerformed runs
        // the callback; a Dismissed result does not.
        if (result == SnackbarResult.ActionPerformed) {
            data.action?.invoke()
        }
    }
}
