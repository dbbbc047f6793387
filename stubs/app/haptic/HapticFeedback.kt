// Stub: names of Compose UI's haptic feedback (androidx.compose.ui.hapticfeedback): HapticFeedback is
// the interface LocalHapticFeedback gives, HapticFeedbackImpl its platform implementation, whose
// performHapticFeedback takes the type's raw value (9 = TextHandleMove).
package app.haptic

import androidx.compose.ui.hapticfeedback.HapticFeedbackType

typealias HapticFeedback = androidx.compose.ui.hapticfeedback.HapticFeedback
typealias HapticFeedbackImpl = androidx.compose.ui.hapticfeedback.HapticFeedback

fun HapticFeedback.performHapticFeedback(type: Int) = performHapticFeedback(HapticFeedbackType(type))
