/*
 * Draws one material Icon from an ImageVector inside a RowScope slot. Its size in dp comes from
 * the stored size, and its tint is rebuilt from the stored Long color.
 */
package app.ui.components

import U.call
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

class ButtonTextLambda(
    val imageVector: ImageVector,
    val text: String,
    val size: Float,
    val color: Long
) : Function3<RowScope, Composer, Int, Unit> {

    override fun invoke(p1: RowScope, p2: Composer, p3: Int) {
        // Both conditions must hold to skip; a p3 of 0, for instance, always draws.
        if ((p3 and 81) != 16 || !p2.skipping) {
            // The icon is sized from size, not from the shared Dimens value.
            val modifier: Modifier = Modifier.size(size.dp)
            p2.call { Icon(imageVector, text, modifier, Color(color.toULong())) }
        } else {
            p2.skipToGroupEnd()
        }
    }
}
