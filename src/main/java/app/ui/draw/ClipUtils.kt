/*
 * Wraps Compose's clip so that callers can clip a modifier to a shape.
 */
package app.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

object ClipUtils {
    fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}
