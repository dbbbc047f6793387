/*
 * Describes one snackbar; only message is required, and action, when set, is its callback.
 */
package app.ui.onboarding

import androidx.compose.material3.SnackbarDuration

data class SnackbarData(
    val message: String,
    val actionLabel: String? = null,
    val withDismissAction: Boolean = false,
    val duration: SnackbarDuration = SnackbarDuration.Short,
    /**
     * Defaults to success.
     */
    val type: MessageType = MessageType.SUCCESS,
    val action: (() -> Unit)? = null,
)
