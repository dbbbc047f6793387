package app.ui.theme

import androidx.compose.ui.unit.dp

/** Sizes of toolbar icons and round buttons (chosen here; the first commit does not keep them). */
object Sizes {
    /** Icons of the formation toolbar. */
    val iconSize = 20.dp

    /** Round stepper / toggle buttons. */
    val buttonSize = 36.dp
}
