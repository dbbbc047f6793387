// Stub: minified name of androidx.compose.foundation.layout.Arrangement.Vertical.
package z

typealias j = androidx.compose.foundation.layout.Arrangement.Vertical
