// Stub: minified name of androidx.compose.ui.text.font.FontFamily; v = FontFamily.Default.
package T0

import androidx.compose.ui.text.font.FontFamily

object o_2 {
    @JvmField val v: FontFamily = FontFamily.Default
}
