package app.stage

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.theme.currentColors

/** Composable lambdas of the stage screens, held once (as ComposeSingletons). */
object StageComposables {
    /**
     * Under the stage size steppers: the size limits of the free plan (16 x 8 squares; Pro allows
     * 20 x 12). The first commit keeps no string for it, so the numbers are shown.
     */
    val limitWarning: @Composable AnimatedVisibilityScope.() -> Unit = {
        Text(
            text = "16 × 8 (Pro: 20 × 12)",
            modifier = Modifier.padding(horizontal = 12.dp),
            color = currentColors().secondaryText,
            style = MaterialTheme.typography.bodySmall,
        )
    }
}
