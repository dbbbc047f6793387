package app.ui.text

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.ui.theme.bodyTextStyle

/** [text] in the body style. Written from its one call (StringDialogLambda type 2). */
@Composable
fun BodyText(text: String) {
    Text(text = text, style = bodyTextStyle())
}
