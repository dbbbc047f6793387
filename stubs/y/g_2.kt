// Stub: minified name of androidx.compose.foundation.interaction.HoverInteraction.Enter.
package y

import androidx.compose.foundation.interaction.HoverInteraction

typealias g_2 = HoverInteraction.Enter
