// Stub: Compose's Color companion as app.render.CanvasAction (GraphicsLayer's default draw block)
// reads it: FILL = Color.Transparent.
package graphics

import androidx.compose.ui.graphics.Color

object Color2 {
    val FILL: Color = Color.Transparent
}
