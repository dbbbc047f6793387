// Stub: the renamed code's names of Compose's Path (RoundedRectPath, the rounded outline that
// HighlightDrawLambda builds; PathImpl, the Android path behind it) and SolidColor (PaintHolder, the
// brush of a plain colour) in LambdaDispatcher kind 27.
package graphics

typealias RoundedRectPath = androidx.compose.ui.graphics.Path

typealias PathImpl = androidx.compose.ui.graphics.Path

typealias PaintHolder = androidx.compose.ui.graphics.SolidColor
