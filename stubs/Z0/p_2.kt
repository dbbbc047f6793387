// Stub: minified name of androidx.compose.ui.text.style.TextIndent; c = TextIndent.None.
package Z0

import androidx.compose.ui.text.style.TextIndent

object p_2 {
    @JvmField val c: TextIndent = TextIndent.None
}
