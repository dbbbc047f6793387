// Stub: minified name of androidx.compose.ui.text.style.TextDecoration; b = TextDecoration.None.
package Z0

import androidx.compose.ui.text.style.TextDecoration

object j {
    @JvmField val b: TextDecoration = TextDecoration.None
}
