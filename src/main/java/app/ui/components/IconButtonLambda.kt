/*
 * Keeps the arguments of one buttons.AppUtils.textChip call and draws that chip again from them
 * each time invoke runs with a Composer. The arguments include padding, shape, button colors and a
 * color Long.
 */
package app.ui.components

import U.call
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonColors
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Shape
import buttons.AppUtils
import app.ui.theme.Dimens as IconDimens
import androidx.compose.ui.Modifier

class IconButtonLambda(
    val modifier: Modifier,
    val contentDescription: String,
    val contentPadding: PaddingValues,
    val enabled: Boolean,
    val shape: Shape,
    val colors: ButtonColors,
    val color: Long,
    val onClick: () -> Unit,
    val changedFlags: Int
) : Function2<Composer, Int, Unit> {
    init {
        val defaultIconSize = IconDimens.iconSize
    }

    override fun invoke(p1: Composer, p2: Int) {
        // Replays textChip with the captured arguments.
        p1.call {
            // The color goes to textChip still as a Long, not wrapped in a Color the way the other
            // replaying lambdas here wrap theirs.
            AppUtils.textChip(
                modifier,
                contentDescription,
                contentPadding,
                enabled,
                shape,
                colors,
                color,
                onClick
            )
        }
    }
}
