package app.ui.header

import androidx.compose.ui.unit.dp

/** Sizes of dialog headers (chosen here). */
object HeaderDefaults {
    /** The tallest a dialog header may be. */
    val maxHeight = 200.dp
}
