package app.ui.theme

import androidx.compose.ui.unit.dp

/** Icon sizes (chosen here). */
object IconSizes {
    val Small = 16.dp
    val Medium = 24.dp
}
