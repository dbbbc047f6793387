// Stub: minified name of androidx.compose.foundation.layout.RowScope (the receiver of a Row's or a
// Button's content; z.m0_2 is its instance).
package z

typealias l0_2 = androidx.compose.foundation.layout.RowScope
