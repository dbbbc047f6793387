/*
 * Picks one of three dialog composables by kind and forwards the stored modifier, click handler
 * and the given composer to it.
 */
package app.ui.components

import app.obnerel.common.AbstractEncoder
import dialogs.AppUtils
import app.iap.PaywallContentLambda
import runtime.Composer
import runtime.ComposerKt
import ui.Modifier2

/**
 * kind: 0 = dismiss button, 1 = app icon content, any other value = content section.
 */
class DialogActionLambda(
    val modifier: Modifier2,
    val onClick: () -> Unit,
    val changedFlags: Int,
    val kind: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        when (kind) {
            // Each branch passes changedFlags with its low bit set, so 4 becomes 5 and 5 stays 5.
            0 -> AbstractEncoder.DismissButton(modifier, onClick, p1, ComposerKt.updateChangedFlags(changedFlags or 1))
            // For kind 1 and for the else branch, onClick must be a PaywallContentLambda, or the
            // cast throws ClassCastException.
            1 -> AppUtils.AppIconContent(modifier, onClick as PaywallContentLambda, p1, ComposerKt.updateChangedFlags(changedFlags or 1))
            else -> AppUtils.ContentSection(modifier, onClick as PaywallContentLambda, p1, ComposerKt.updateChangedFlags(changedFlags or 1))
        }
    }
}
