package app.coroutine2

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.theme.currentColors

/** Small composables the selection panel uses (FlowRowCountLabels). */
object ComposeUiHelpers {
    /** A text button: [text], and [onClick] when tapped. */
    @Composable
    fun ActionButton(text: String, onClick: () -> Unit, modifier: Modifier = Modifier) {
        TextButton(onClick = onClick, modifier = modifier) {
            Text(text, color = currentColors().textColor)
        }
    }
}
