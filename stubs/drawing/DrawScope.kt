// Stub: Compose's DrawScope (app.render.CanvasAction draws into it).
package drawing

typealias DrawScope = androidx.compose.ui.graphics.drawscope.DrawScope
