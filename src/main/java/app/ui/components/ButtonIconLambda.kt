/*
 * Draws one drawable icon inside a RowScope slot. The icon is sized by the shared Dimens.iconSize,
 * tinted with the stored color and described to accessibility by the stored text.
 */
package app.ui.components

import com.alvatro.obnerel.R
import U.call
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import app.ui.theme.Dimens

class ButtonIconLambda(
    color: Long,
    text: String
) : Function3<RowScope, Composer, Int, Unit> {
    val iconSize: Dp = Dimens.iconSize

    // Drawable resource id of the icon drawn in the button.
    val drawableRes: Int = R.drawable.ic_button_icon
    val color: Long = color
    val text: String = text

    override fun invoke(p1: RowScope, p2: Composer, p3: Int) {
        // Drawing is skipped only when p3 masked with 81 equals 16 and the composer reports it is
        // skipping. For example, p3 of 16 while skipping jumps to the group end, while p3 of 0
        // always draws.
        if ((p3 and 81) != 16 || !p2.skipping) {
            p2.call {
                // The icon is tinted with color in blend mode 5 (SrcIn).
                Image(
                    painter = painterResource(drawableRes),
                    contentDescription = text,
                    modifier = Modifier.size(iconSize),
                    colorFilter = ColorFilter.tint(Color(color.toULong()), BlendMode.SrcIn),
                )
            }
        } else {
            // The image composed on the last pass is kept in place.
            p2.skipToGroupEnd()
        }
    }
}
