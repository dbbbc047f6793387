package app.choreography.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * The stage's control row: the view buttons (fullscreen, 3D) at the start, the play button in the
 * middle and the add buttons (prop, dancer) at the end.
 */
@Composable
fun ControlsRowContent() {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Bottom,
    ) {
        controlPanel()
        dancerCountSlider()
        controlsSection()
    }
}
