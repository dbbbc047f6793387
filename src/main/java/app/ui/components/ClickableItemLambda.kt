package app.ui.components

import app.ui.support.UiUtils
import runtime.Composer
import runtime.ComposerKt
import ui.Modifier2

class ClickableItemLambda(
    val modifier: Modifier2,
    val size: Float,
    val index: Int,
    val contentDescription: String,
    val enabled: Boolean,
    val color: Long,
    val onClick: () -> Unit,
    val changedFlags: Int,
    val defaultFlags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // Replays PlayControlButton. changedFlags gets the low bit and goes through
        // updateChangedFlags; defaultFlags is forwarded unchanged.
        UiUtils.PlayControlButton(
            modifier,
            size,
            index,
            contentDescription,
            enabled,
            color,
            onClick,
            p1,
            ComposerKt.updateChangedFlags(changedFlags or 1),
            defaultFlags
        )
    }
}
