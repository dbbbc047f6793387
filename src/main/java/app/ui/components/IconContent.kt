/*
 * Captures the arguments of one buttons.AppUtils.animatedLabel call and redraws it from them on
 * each invoke. The arguments are an image vector with its size, padding, shape, button colors and
 * an icon color.
 */
package app.ui.components

import U.call
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonColors
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Shape
import buttons.AppUtils
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

class IconContent(
    val modifier: Modifier,
    val imageVector: ImageVector,
    val size: Float,
    val contentDescription: String,
    val contentPadding: PaddingValues,
    val enabled: Boolean,
    val shape: Shape,
    val colors: ButtonColors,
    val iconColor: Long,
    val onClick: () -> Unit,
    val changedFlags: Int,
    val defaultFlags: Int
) : Function2<Composer, Int, Unit> {
    /**
     * Replays animatedLabel with the captured arguments; call forces it, as the low bit on
     * changedFlags did.
     */
    override fun invoke(p1: Composer, p2: Int) {
        p1.call {
            // The size is passed as a raw Float and iconColor as a raw Long. No dp or Color
            // conversion happens in this class, unlike the lambdas that wrap values before
            // forwarding them.
            AppUtils.animatedLabel(
                modifier,
                imageVector,
                size,
                contentDescription,
                contentPadding,
                enabled,
                shape,
                colors,
                iconColor,
                onClick
            )
        }
    }
}
