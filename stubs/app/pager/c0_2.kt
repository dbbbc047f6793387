// Stub: minified name of androidx.compose.foundation.gestures.FlingBehavior.
package app.pager

typealias c0_2 = androidx.compose.foundation.gestures.FlingBehavior
