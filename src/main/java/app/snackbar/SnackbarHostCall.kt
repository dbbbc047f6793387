/*
 * Holds one preset call to ScreenComposables.AppSnackbar as a composable lambda object. The host
 * state, visuals, colors and optional text styles are captured up front, so the snackbar can be
 * handed on as content and drawn later.
 */
package app.snackbar

import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarVisuals
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import app.scene.ui2.ScreenComposables

private class SnackbarHostCall(
    private val snackbarHostState: SnackbarHostState,
    private val visuals: SnackbarVisuals,
    private val backgroundColor: Color,
    private val contentColor: Color,
    private val actionColor: Color,
    private val textStyle: TextStyle?,
    private val actionStyle: TextStyle?,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The two text styles are passed on exactly as given, null included.
        ScreenComposables.AppSnackbar(
            snackbarHostState, visuals, backgroundColor, contentColor, actionColor, textStyle, actionStyle
        )
    }
}
