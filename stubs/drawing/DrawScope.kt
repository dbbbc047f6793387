// Stub: Compose's DrawScope (app.render.CanvasAction draws into it; LambdaDispatcher kind 10 reads
// its size under the getter's JVM name).
package drawing

import androidx.compose.ui.geometry.Size

typealias DrawScope = androidx.compose.ui.graphics.drawscope.DrawScope

/** DrawScope.size, under its JVM name. */
fun DrawScope.getSize_NH_jbRc(): Size = size
