// Stub: Compose's Color companion as app.render.CanvasAction (GraphicsLayer's default draw block)
// reads it: FILL = Color.Transparent; guideline (LambdaDispatcher kind 10, the rotation snap line)
// is a Color constant whose name the renamed code lost: Color.Gray stands for it; so are scrim and
// outline (LambdaDispatcher kind 27, the dim around the onboarding highlight and its outline):
// Color.Black and Color.White. withAlpha = Color.copy(alpha).
package graphics

import androidx.compose.ui.graphics.Color

object Color2 {
    val FILL: Color = Color.Transparent
    val guideline: Color = Color.Gray
    val scrim: Color = Color.Black
    val outline: Color = Color.White

    /** Color.copy(alpha = alpha) */
    fun withAlpha(color: Color, alpha: Float): Color = color.copy(alpha = alpha)
}
