package choreography.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.theme.currentColors
import kotlin.math.roundToInt

/** The angle of a selection while it is rotated: whole degrees in a small pill. */
@Composable
fun RotationIndicator(modifier: Modifier, degrees: Float) {
    Box(
        modifier
            .background(currentColors().menuBackground, RoundedCornerShape(50))
            .padding(horizontal = 10.dp, vertical = 4.dp),
    ) {
        Text(
            text = "${degrees.roundToInt()}°",
            color = currentColors().textColor,
            style = MaterialTheme.typography.bodySmall,
        )
    }
}

/**
 * The middle of the stage top bar when the window is short (compact height class). The first commit
 * keeps nothing of its content, so it is left empty.
 */
@Composable
fun CompactToolbarContent() {
}
