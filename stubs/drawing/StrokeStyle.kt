// Stub: the renamed code's name of Compose's Stroke draw style (StrokeStyle(width); LambdaDispatcher
// kind 27).
package drawing

typealias StrokeStyle = androidx.compose.ui.graphics.drawscope.Stroke
