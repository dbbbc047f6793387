package theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import app.ui.theme.bodyTextStyle
import app.ui.theme.titleTextStyle

/** The title and body text styles as the "what's new" dialog reads them: [titleTextStyle], [bodyTextStyle]. */
val titleStyle: TextStyle @Composable get() = titleTextStyle()
val bodyStyle: TextStyle @Composable get() = bodyTextStyle()
