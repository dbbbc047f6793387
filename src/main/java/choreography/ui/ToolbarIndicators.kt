package choreography.ui

import androidx.compose.runtime.Composable

/**
 * The middle of the stage top bar when the window is short (compact height class). The first commit
 * keeps nothing of its content, so it is left empty.
 */
@Composable
fun CompactToolbarContent() {
}
