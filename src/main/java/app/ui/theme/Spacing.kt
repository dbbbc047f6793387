package app.ui.theme

import androidx.compose.ui.unit.dp

/** Spacing of screens (chosen here; the first commit does not keep the values). */
object Spacing {
    /** Side padding of a screen's content. */
    val screenPadding = 20.dp

    /** Gap between items of a toolbar, and its side padding. */
    val medium = 12.dp

    /** Larger side padding, e.g. before the selection count label. */
    val large = 20.dp
}
