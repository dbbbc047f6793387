package app.ui.theme

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily

/** The app font: Nunito (font resource 2131296262, the one the stage labels use). */
object AppFonts {
    val family: FontFamily = FontFamily(Font(2131296262))
}
