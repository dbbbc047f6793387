// Stub: minified name of androidx.compose.ui.graphics.Shape.
package n0

typealias Q_2 = androidx.compose.ui.graphics.Shape
