// Stub: minified name of androidx.compose.foundation.layout.FlowRowScope (the receiver of a FlowRow's
// content).
@file:OptIn(androidx.compose.foundation.layout.ExperimentalLayoutApi::class)

package z

typealias Q_2 = androidx.compose.foundation.layout.FlowRowScope
