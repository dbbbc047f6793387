// Stub: minified name of androidx.compose.ui.text.style.LineBreak; b = LineBreak.Simple (its mask).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package Z0

import androidx.compose.ui.text.style.LineBreak

object e_2 {
    @JvmField val b: Int = LineBreak.Simple.mask
}
