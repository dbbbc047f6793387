package app.formation.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.ui.theme.bodyTextStyle

/** A formation's notes, [text], as body text. Written from its one call (StringDialogLambda type 0). */
@Composable
fun FormationNotes(text: String) {
    Text(text = text, style = bodyTextStyle())
}
