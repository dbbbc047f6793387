package screens

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.Dialog
import app.dialog.DialogState

/** Composables that ComposableUpdateLambda (app/stage) restarts under DialogScreens. */
object DialogScreens {
    /** Shows [dialogState]'s dialog, its title and message (kind 26); OK and outside taps run [onDismiss]. */
    @Composable
    fun DialogHost(dialogState: DialogState, onDismiss: () -> Unit) {
        AlertDialog(
            onDismissRequest = onDismiss,
            title = { Text(dialogState.title) },
            text = { Text(dialogState.message) },
            confirmButton = { TextButton(onClick = onDismiss) { Text(stringResource(android.R.string.ok)) } },
        )
    }

    /** [content] in a dialog (kind 27); the view model is not used. */
    @Composable
    @Suppress("UNUSED_PARAMETER")
    fun DialogContainer(content: @Composable () -> Unit, viewModel: s7.e_2) {
        Dialog(onDismissRequest = {}) { content() }
    }
}
