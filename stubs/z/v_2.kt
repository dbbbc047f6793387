// Stub: minified name of androidx.compose.foundation.layout.BoxScope.
package z

typealias v_2 = androidx.compose.foundation.layout.BoxScope
