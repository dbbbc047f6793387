/*
 * Fills its space with a translucent black overlay and centers a progress spinner in the theme's
 * accent color, as content for an AnimatedVisibility scope.
 */
package app.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.semantics.clearAndSetSemantics
import colors.ColorConstants
import app.ui.theme.currentColors

/**
 * The empty clearAndSetSemantics block removes the semantics of the overlay and everything inside
 * it, so accessibility services skip the spinner.
 */
internal val FadeVisibilityContent: @Composable AnimatedVisibilityScope.() -> Unit = {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                color = ColorConstants.Black40,
                shape = RectangleShape,
            )
            .clearAndSetSemantics { },
        contentAlignment = Alignment.Center,
    ) {
        // A transparent track leaves only the moving arc visible.
        CircularProgressIndicator(
            color = currentColors().accentColor,
            trackColor = Color.Transparent,
        )
    }
}
