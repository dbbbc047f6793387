// Stub: minified name of androidx.compose.ui.text.style.TextMotion; c = TextMotion.Static.
package Z0

import androidx.compose.ui.text.style.TextMotion

object q_2 {
    @JvmField val c: TextMotion = TextMotion.Static
}
