// Stub: minified name of androidx.compose.foundation.layout.Arrangement.Horizontal.
package z

typealias h_2 = androidx.compose.foundation.layout.Arrangement.Horizontal
