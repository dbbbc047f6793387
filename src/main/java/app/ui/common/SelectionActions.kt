package app.ui.common

import androidx.compose.runtime.Composable

/** Part of ComposeHelpers.SelectionControls: the selection's action buttons. The first commit keeps no content for it. */
@Composable
fun SelectionActions() {
}
