// Stub: minified name of androidx.compose.foundation.interaction.FocusInteraction.Unfocus; a =
// focus (an extension property: import y.a).
package y

import androidx.compose.foundation.interaction.FocusInteraction

typealias e_2 = FocusInteraction.Unfocus

/** focus */
val FocusInteraction.Unfocus.a: FocusInteraction.Focus get() = focus
