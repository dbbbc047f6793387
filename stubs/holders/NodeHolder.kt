// Stub: the renamed code's name of the DrawTransform of Compose's draw context (asDrawTransform, an
// object inside the library); context = the DrawContext it transforms (LambdaDispatcher kind 27).
package holders

import androidx.compose.ui.graphics.drawscope.DrawContext

class NodeHolder(val context: DrawContext)
