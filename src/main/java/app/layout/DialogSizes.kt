package app.layout

import androidx.compose.ui.unit.dp

/** Widest a dialog card gets (chosen here). */
val MaxDialogWidth = 500.dp
