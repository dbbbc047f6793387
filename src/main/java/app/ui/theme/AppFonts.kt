package app.ui.theme

import com.alvatro.obnerel.R
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily

/** The app font: Nunito (font resource R.font.nunito, the one the stage labels use). */
object AppFonts {
    val family: FontFamily = FontFamily(Font(R.font.nunito))
}
