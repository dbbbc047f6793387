package app.ui.theme

import androidx.compose.ui.unit.dp

/** Corner radii of cards and dialogs (chosen here). */
object Corners {
    val Small = 8.dp
    val Medium = 16.dp
}
