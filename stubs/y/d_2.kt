// Stub: minified name of androidx.compose.foundation.interaction.FocusInteraction.Focus.
package y

import androidx.compose.foundation.interaction.FocusInteraction

typealias d_2 = FocusInteraction.Focus
