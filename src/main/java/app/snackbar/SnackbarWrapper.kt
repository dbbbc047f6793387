/*
 * Picks which host composable draws the given snackbar host state, using an integer variant fixed
 * at construction, and wraps the choice as a composable lambda object.
 */
package app.snackbar

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import app.scene.ui2.ContrastSnackbarHost
import app.scene.ui2.DefaultSnackbarHost
import app.scene.ui2.HighlightSnackbarHost

internal class SnackbarWrapper(private val snackbarHostState: SnackbarHostState, private val variant: Int) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Only 0 and 1 are matched explicitly. Every other value, negatives included, falls
        // through to ContrastSnackbarHost.
        when (this.variant) {
            0 -> DefaultSnackbarHost(snackbarHostState)
            1 -> HighlightSnackbarHost(snackbarHostState)
            else -> ContrastSnackbarHost(snackbarHostState)
        }
    }
}
