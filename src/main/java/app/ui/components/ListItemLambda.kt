/*
 * Captures all arguments of one ActionCards.ActionCard call and replays it with the Composer
 * passed to invoke. The arguments cover a title and subtitle with their styles, an optional icon
 * resource, vector, badge and icon size, a label, colors, shape and padding.
 */
package app.ui.components

import cards.ActionCards
import graphics.Shape
import layout.ContentPadding
import material.ButtonColors
import runtime.Composer
import runtime.ComposerKt
import text.TextStyleFactory
import ui.Modifier2
import unit.Dimension
import vector.ImageVector

class ListItemLambda(
    val modifier: Modifier2,
    val text: String,
    val titleStyle: TextStyleFactory,
    val subtitle: String,
    val subtitleStyle: TextStyleFactory,
    val iconResId: Int?,
    val imageVector: ImageVector?,
    val badge: Int?,
    val iconSize: Dimension?,
    val label: String,
    val colors: ButtonColors,
    val shape: Shape,
    val contentPadding: ContentPadding,
    val enabled: Boolean,
    val selected: Boolean,
    val onClick: () -> Unit,
    val changedFlags: Int,
    val defaultFlags: Int,
    val changedFlags2: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // The three flag words are treated differently. changedFlags gets its low bit set before
        // updateChangedFlags, defaultFlags goes through updateChangedFlags unchanged, and
        // changedFlags2 is passed straight through. For example, a changedFlags of 8 arrives as
        // updateChangedFlags(9).
        ActionCards.ActionCard(
            modifier,
            text,
            titleStyle,
            subtitle,
            subtitleStyle,
            iconResId,
            imageVector,
            badge,
            iconSize,
            label,
            colors,
            shape,
            contentPadding,
            enabled,
            selected,
            onClick,
            p1,
            ComposerKt.updateChangedFlags(changedFlags or 1),
            ComposerKt.updateChangedFlags(defaultFlags),
            changedFlags2
        )
    }
}
