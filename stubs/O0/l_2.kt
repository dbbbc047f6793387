// Stub: minified name of androidx.compose.ui.text.LinkAnnotation.
package O0

typealias l_2 = androidx.compose.ui.text.LinkAnnotation
