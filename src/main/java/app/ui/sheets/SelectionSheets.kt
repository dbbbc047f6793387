package app.ui.sheets

import androidx.compose.runtime.Composable

/** Part of ComposeHelpers.SelectionControls: the sheets opened from the selection controls. The first commit keeps no content for it. */
@Composable
fun SelectionSheets() {
}
