package app.ui.title

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.ui.theme.titleTextStyle

/** [text] in the title style. Written from its one call (StringDialogLambda type 1). */
@Composable
fun TitleText(text: String) {
    Text(text = text, style = titleTextStyle())
}
