// Stub: Compose's Color companion as app.render.CanvasAction (GraphicsLayer's default draw block)
// reads it: FILL = Color.Transparent; guideline (LambdaDispatcher kind 10, the rotation snap line)
// is a Color constant whose name the renamed code lost: Color.Gray stands for it.
package graphics

import androidx.compose.ui.graphics.Color

object Color2 {
    val FILL: Color = Color.Transparent
    val guideline: Color = Color.Gray
}
