package app.ui.theme

import androidx.compose.ui.unit.dp

/** Fixed sizes of components, in dp (chosen here; the first commit does not keep them). */
object DimensionValues {
    /** Side of a stage control button (add dancer, add prop, play, 3D, fullscreen). */
    val controlButtonSize = 44.dp

    /** Height of a paywall comparison row's Free/Pro cells. */
    val rowHeight = 40.dp

    /** Side of a header icon (the dancer list's back arrow). */
    val iconSize = 24.dp

    /** Side of a top bar icon button (home top bar: menu, add choreography, add crew). */
    val IconButtonSize = controlButtonSize

    /** Padding around each icon of the stage's top bar. */
    val buttonSize = 8.dp
}
