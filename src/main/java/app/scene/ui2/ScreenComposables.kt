package app.scene.ui2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarVisuals
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.snackbar.SnackbarActionContent
import app.ui.theme.bodyTextStyle

object ScreenComposables {
    /**
     * One snackbar (written from SnackbarItemContent and SnackbarHostCall): the message on
     * [backgroundColor] in [contentColor] with its action label in [actionColor]
     * (SnackbarActionContent); null styles take the body text style.
     */
    @Composable
    fun AppSnackbar(
        snackbarHostState: SnackbarHostState,
        visuals: SnackbarVisuals,
        backgroundColor: Color,
        contentColor: Color,
        actionColor: Color,
        textStyle: TextStyle?,
        actionStyle: TextStyle?,
    ) {
        Box(Modifier.padding(12.dp)) {
            SnackbarActionContent(
                backgroundColor, visuals, (textStyle ?: bodyTextStyle()).copy(color = contentColor),
                snackbarHostState, actionColor, actionStyle ?: bodyTextStyle(),
            ).invoke()
        }
    }
}
