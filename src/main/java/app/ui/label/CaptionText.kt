package app.ui.label

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.ui.theme.captionStyle

/** [text] in the caption style. Written from its one call (StringDialogLambda's other types). */
@Composable
fun CaptionText(text: String) {
    Text(text = text, style = captionStyle())
}
