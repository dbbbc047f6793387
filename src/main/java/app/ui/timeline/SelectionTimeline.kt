package app.ui.timeline

import androidx.compose.runtime.Composable

/** Part of ComposeHelpers.SelectionControls: the selection's timeline. The first commit keeps no content for it. */
@Composable
fun SelectionTimeline() {
}
