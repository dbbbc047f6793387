package app.ui.components

import buttons.AppUtils
import graphics.Shape
import layout.ContentPadding
import material.ButtonColors
import runtime.Composer
import runtime.ComposerKt
import theme.IconDimens
import ui.Modifier2

class IconButtonLambda(
    val modifier: Modifier2,
    val contentDescription: String,
    val contentPadding: ContentPadding,
    val enabled: Boolean,
    val shape: Shape,
    val colors: ButtonColors,
    val color: Long,
    val onClick: () -> Unit,
    val changedFlags: Int
) : Function2<Composer, Int, Unit> {
    /**
     * The value read here is kept in a local only and never stored on the instance.
     */
    init {
        val defaultIconSize = IconDimens.iconSize
    }

    override fun invoke(p1: Composer, p2: Int) {
        // Replays textChip with the captured arguments. The low bit on changedFlags marks the call
        // as forced.
        AppUtils.textChip(
            modifier,
            contentDescription,
            contentPadding,
            enabled,
            shape,
            colors,
            color,
            onClick,
            p1,
            ComposerKt.updateChangedFlags(changedFlags or 1)
        )
    }
}
