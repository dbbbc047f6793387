// Stub: minified name of androidx.compose.foundation.interaction.HoverInteraction.Exit; a = enter
// (an extension property: import y.a).
package y

import androidx.compose.foundation.interaction.HoverInteraction

typealias h_2 = HoverInteraction.Exit

/** enter */
val HoverInteraction.Exit.a: HoverInteraction.Enter get() = enter
