package app.ui.components

import buttons.AppUtils
import graphics.Shape
import layout.ContentPadding
import material.ButtonColors
import runtime.Composer
import runtime.ComposerKt
import ui.Modifier2
import vector.ImageVector

class IconContent(
    val modifier: Modifier2,
    val imageVector: ImageVector,
    val size: Float,
    val contentDescription: String,
    val contentPadding: ContentPadding,
    val enabled: Boolean,
    val shape: Shape,
    val colors: ButtonColors,
    val iconColor: Long,
    val onClick: () -> Unit,
    val changedFlags: Int,
    val defaultFlags: Int
) : Function2<Composer, Int, Unit> {
    /**
     * Replays animatedLabel. Only changedFlags goes through updateChangedFlags with the low bit
     * set; defaultFlags is forwarded exactly as stored.
     */
    override fun invoke(p1: Composer, p2: Int) {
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
            onClick,
            p1,
            ComposerKt.updateChangedFlags(changedFlags or 1),
            defaultFlags
        )
    }
}
