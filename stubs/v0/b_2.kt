// Stub: minified name of androidx.compose.ui.platform.PlatformHapticFeedback, the HapticFeedback that
// LocalHapticFeedback provides (internal in compose-ui). Code casts the HapticFeedback it holds to
// this name, so it stands for HapticFeedback itself; a(type) = performHapticFeedback(type), e.g.
// a(9) = TextHandleMove, a(0) = LongPress (an extension: callers import v0.a).
package v0

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

typealias b_2 = HapticFeedback

/** performHapticFeedback(HapticFeedbackType(type)) */
fun HapticFeedback.a(type: Int) = performHapticFeedback(HapticFeedbackType(type))
