package app.ui.toolbar

import androidx.compose.runtime.Composable

/** Part of ComposeHelpers.SelectionControls: the scene selection's toolbar. The first commit keeps no content for it. */
@Composable
fun SelectionToolbar() {
}
