package components

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.main.MainViewModel
import app.ui.theme.titleTextStyle
import main.DismissCallback

/** Composables that ComposableUpdateLambda (app/stage) restarts under Components. */
object Components {
    /** A text under its title (kind 22). */
    @Composable
    fun TitledText(title: String, text: String) {
        Column {
            Text(title, style = titleTextStyle())
            Text(text)
        }
    }

    /**
     * A prompt that can be dismissed (ComposableUpdateLambda's last kind). Its body is not in the
     * first commit and the callback has no members that it names: it places nothing until it is
     * identified.
     */
    @Composable
    @Suppress("UNUSED_PARAMETER")
    fun DismissPrompt(mainViewModel: MainViewModel, onDismiss: DismissCallback) {
    }
}
