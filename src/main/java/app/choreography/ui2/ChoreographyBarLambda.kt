/*
 * Holds Compose lambdas for the choreography screen's configuration bar and its animated
 * visibility content. The bar puts the leading controls on the left and a weighted spacer that
 * pushes the trailing controls to the right, all inside a centered Box that also draws an overlay.
 * The enter and exit lambdas show the settings screen or a spacer.
 */
package app.choreography.ui2

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.settings.ui.showSettingsScreen

object ChoreographyBarLambda {
    val CHOREOGRAPHY_CONFIG_BAR: @Composable RowScope.() -> Unit = {
        Box(contentAlignment = Alignment.Center) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                leadingBarControls()
                // Pushes the trailing controls to the end of the bar
                Spacer(modifier = Modifier.weight(1f))
                trailingBarControls()
            }
            // Emitted after the Row in the same Box, so the overlay is drawn over the controls.
            barOverlay(null)
        }
    }

    val ANIMATED_VISIBILITY_ENTER: @Composable AnimatedVisibilityScope.() -> Unit = {
        showSettingsScreen(null)
    }

    val ANIMATED_VISIBILITY_EXIT: @Composable AnimatedVisibilityScope.() -> Unit = {
        showSpacer(null)
    }
}
