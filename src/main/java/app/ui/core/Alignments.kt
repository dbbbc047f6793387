package app.ui.core

import androidx.compose.ui.Alignment

/** The alignments of the language picker dialog: a centred title, the close button at the end, the list at the top. */
object Alignments {
    val columnStart: Alignment.Horizontal = Alignment.Start
    val titleAlignment: Alignment = Alignment.Center
    val dismissAlignment: Alignment = Alignment.CenterEnd
    val listAlignment: Alignment = Alignment.TopStart
}
