// Stub: minified name of androidx.compose.ui.text.style.BaselineShift; a_2(multiplier) = the
// BaselineShift of that multiplier; a = multiplier (an extension: import Z0.a).
package Z0

import androidx.compose.ui.text.style.BaselineShift

object a_2 {
    operator fun invoke(multiplier: Float): BaselineShift = BaselineShift(multiplier)
}

/** multiplier */
val BaselineShift.a: Float get() = multiplier
