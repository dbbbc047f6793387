package app.ui.components

import playback.ClickAction
import app.ui.support.UiUtils
import runtime.Composer
import runtime.ComposerKt
import ui.Modifier2
import vector.ImageVector

class PlayButtonLambda(
    val modifier: Modifier2,
    val size: Float,
    val imageVector: ImageVector,
    val enabled: Boolean,
    val color: Long,
    onClick: ClickAction,
    val changedFlags: Int
) : Function2<Composer, Int, Unit> {
    val contentDescription: String = "play button"
    /**
     * The ClickAction is stored as a plain function and cast back when invoked. That cast holds
     * because only the constructor sets this field.
     */
    val onClick: () -> Unit = onClick

    override fun invoke(p1: Composer, p2: Int) {
        UiUtils.PlayButton(
            modifier,
            size,
            imageVector,
            enabled,
            color,
            onClick as ClickAction,
            p1,
            ComposerKt.updateChangedFlags(changedFlags or 1)
        )
    }
}
