/*
 * Holds every argument of one AbstractValueDecoder.ActionCard call and replays that call with them
 * whenever invoke runs. The arguments include colors as raw Longs, plus an optional icon, text
 * style and line limit.
 */
package app.ui.components

import choreography.ui.AbstractValueDecoder
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle
import g0.r_2

class IconButtonContent(
    val modifier: r_2,
    val iconResId: Int?,
    val text: String,
    val textStyle: TextStyle?,
    val iconSize: Float,
    val containerColor: Long,
    val contentColor: Long,
    val disabledColor: Long,
    val maxLines: Int?,
    val shadowColor: Long,
    val focusColor: Long,
    val hoverColor: Long,
    val enabled: Boolean,
    val selected: Boolean,
    val visible: Boolean,
    val cornerRadius: Float,
    val styleIndex: Int,
    val onClick: () -> Unit,
    val changedFlags: Int,
    val defaultFlags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // Before the call, the composer goes through U.s_2.wrap and both flag words go through
        // U.d_2.d0. changedFlags always has its low bit set first, while defaultFlags is passed as
        // captured.
        AbstractValueDecoder.ActionCard(
            modifier,
            iconResId,
            text,
            textStyle,
            iconSize,
            containerColor,
            contentColor,
            disabledColor,
            maxLines,
            shadowColor,
            focusColor,
            hoverColor,
            enabled,
            selected,
            visible,
            cornerRadius,
            styleIndex,
            onClick,
            U.s_2.wrap(p1),
            U.d_2.d0(changedFlags or 1),
            U.d_2.d0(defaultFlags)
        )
    }
}
