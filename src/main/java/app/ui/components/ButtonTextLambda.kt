package app.ui.components

import androidx.compose.foundation.layout.d_2
import layout.ButtonScope
import material.IconComposables
import runtime.Composer
import ui.Modifier2
import ui.ModifierCompanion
import vector.ImageVector

class ButtonTextLambda(
    val imageVector: ImageVector,
    val text: String,
    val size: Float,
    val color: Long
) : Function3<ButtonScope, Composer, Int, Unit> {

    override fun invoke(p1: ButtonScope, p2: Composer, p3: Int) {
        // Same skip test as the other button-scope lambdas. The label is composed unless nothing
        // changed and skipping is allowed.
        if ((p3 and 81) != 16 || !p2.isSkipping) {
            // The icon is sized from size, not from the shared IconDimens value.
            val modifier: Modifier2 = d_2.k(ModifierCompanion.INSTANCE, size)
            IconComposables.ButtonLabel(imageVector, text, modifier, color, p2, 0, 0)
        } else {
            p2.skipToGroupEnd()
        }
    }
}
