// Stub: the renamed code's name of Compose's ContentDrawScope (LambdaDispatcher kind 27); canvasScope =
// the draw scope that it hands its drawing to (the layout node's CanvasDrawScope, internal), whose
// drawContext and density it shares: the scope itself.
package drawnode

typealias ContentDrawScope = androidx.compose.ui.graphics.drawscope.ContentDrawScope

val ContentDrawScope.canvasScope: ContentDrawScope get() = this
