/*
 * Renders a single snackbar from the SnackbarData that a host hands to its item slot, with the
 * look chosen by the variant fixed at construction. Only the data's visuals are used. Every branch
 * pairs them with the host state given at construction.
 */
package app.snackbar

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.common.support.showSnackbarVisuals
import androidx.compose.runtime.currentComposer
import app.scene.ui2.ScreenComposables
import app.ui.theme.currentColors

/**
 * Variant 0 uses the theme's snackbar colors, 1 the accent background, and 2 the alert background.
 * Variants 1 and 2 swap Color.Black and Color.White between content and action.
 */
internal class SnackbarItemContent(private val variant: Int, private val snackbarHostState: SnackbarHostState) : @Composable (SnackbarData) -> Unit {
    @Composable
    override fun invoke(data: SnackbarData) {
        val visuals = data.visuals
        when (this.variant) {
            0 -> {
                // currentColors is read inside each branch, so only the branch that is taken reads
                // the theme.
                val colors = currentColors()
                // Variants 0 to 2 pass null for both text styles.
                ScreenComposables.AppSnackbar(
                    snackbarHostState, visuals, colors.snackbarBackground, colors.snackbarContent, colors.snackbarAction, null, null
                )
            }
            1 -> {
                val colors = currentColors()
                ScreenComposables.AppSnackbar(
                    snackbarHostState, visuals, colors.accentBackground, Color.Black, Color.White, null, null
                )
            }
            2 -> {
                val colors = currentColors()
                ScreenComposables.AppSnackbar(
                    snackbarHostState, visuals, colors.alertBackground, Color.White, Color.Black, null, null
                )
            }
            else -> {
                val padding = Modifier.padding(bottom = 65.dp)
                // Any variant outside 0 to 2, for example 3, skips AppSnackbar. It calls
                // showSnackbarVisuals instead, with the visuals, a modifier padded 65 dp at the
                // bottom, the current composer and a final argument of 0.
                showSnackbarVisuals(snackbarHostState, visuals, g0.r_2.wrap(padding), U.s_2.wrap(currentComposer), 0)
            }
        }
    }
}
