package app.ui.components

import runtime.Composer
import runtime.ComposerKt
import theme.IconDimens
import ui.Modifier2
import vector.ImageVector
import app.ui.helpers.ComposeHelpers

class BackButtonLambda(
    val modifier: Modifier2,
    val imageVector: ImageVector,
    val enabled: Boolean,
    val tint: Long,
    val onClick: () -> Unit,
    val changedFlags: Int
) : Function2<Composer, Int, Unit> {
    init {
        val defaultIconSize = IconDimens.iconSize
    }

    /**
     * The description is fixed here and never passed on to BackButton.
     */
    val contentDescription: String = "Back button"

    override fun invoke(p1: Composer, p2: Int) {
        // Replays BackButton with the captured values. The low bit on changedFlags marks the call
        // as forced.
        ComposeHelpers.BackButton(
            modifier,
            imageVector,
            enabled,
            tint,
            onClick,
            p1,
            ComposerKt.updateChangedFlags(changedFlags or 1)
        )
    }
}
