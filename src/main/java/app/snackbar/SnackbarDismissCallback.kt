package app.snackbar

import androidx.compose.material3.SnackbarHostState

// Variant 0 dismisses the current snackbar, any other variant performs its action.
internal class SnackbarDismissCallback(private val snackbarHostState: SnackbarHostState, private val variant: Int) : () -> Unit {
    override fun invoke() {
        when (this.variant) {
            0 -> {
                // The safe call makes this a no-op when no snackbar is currently showing.
                snackbarHostState.currentSnackbarData?.dismiss()
            }
            else -> {
                snackbarHostState.currentSnackbarData?.performAction()
            }
        }
    }
}
