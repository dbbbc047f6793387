/*
 * Shows one string in a style chosen by type: 0 as formation notes, 1 as a title and 2 as body
 * text.
 */
package app.formation

import androidx.compose.runtime.Composable
import app.formation.ui.FormationNotes
import app.ui.label.CaptionText
import app.ui.text.BodyText
import app.ui.title.TitleText

internal class StringDialogLambda(
    private val text:   String,
    private val type:   Int,
) {

    @Composable
    operator fun invoke() {
        // Any other type value, including a negative one, falls back to caption text.
        when (type) {
            0    -> FormationNotes(text)
            1    -> TitleText(text)
            2    -> BodyText(text)
            else -> CaptionText(text)
        }
    }
}
