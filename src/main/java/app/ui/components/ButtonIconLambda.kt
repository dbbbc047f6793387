package app.ui.components

import android.graphics.PorterDuffColorFilter
import androidx.compose.foundation.layout.d_2
import graphics.BlendModeHelper
import graphics.ColorHelper
import graphics.TintColorFilter
import image.ImageComposables
import layout.ButtonScope
import app.coroutine2.ComposeUiHelpers
import runtime.Composer
import theme.IconDimens
import ui.Modifier2
import ui.ModifierCompanion

class ButtonIconLambda(
    color: Long,
    text: String
) : Function3<ButtonScope, Composer, Int, Unit> {
    val iconSize: Float = IconDimens.iconSize

    // Drawable resource id of the icon drawn in the button.
    val drawableRes: Int = 2131231033
    val color: Long = color
    val text: String = text

    override fun invoke(p1: ButtonScope, p2: Composer, p3: Int) {
        // The body is skipped only when the flags match the skippable pattern and the composer
        // allows skipping. Otherwise it redraws the icon.
        if ((p3 and 81) != 16 || !p2.isSkipping) {
            val modifier: Modifier2 = d_2.k(ModifierCompanion.INSTANCE, iconSize)
            val painter = ComposeUiHelpers.loadVectorPainter(drawableRes, p2, 0)
            val colorFilter =
                if (android.os.Build.VERSION.SDK_INT >= 29) {
                    BlendModeHelper.INSTANCE.colorFilter(color, 5)
                } else {
                    PorterDuffColorFilter(ColorHelper.toArgb(color), ColorHelper.mode(5))
                }
            // The tint wraps the colour, the mode and the platform filter, so both SDK paths give
            // IconImage the same type.
            val tintResult = TintColorFilter(color, 5, colorFilter)
            ImageComposables.IconImage(
                painter = painter,
                contentDescription = text,
                modifier = modifier,
                alignment = null,
                contentScale = null,
                alpha = 0.0f,
                colorFilter = tintResult,
                composer = p2,
                changed = 8,
                defaultFlags = 56,
            )
        } else {
            // Skipping must still advance past this group so the slots of later siblings stay
            // aligned.
            p2.skipToGroupEnd()
        }
    }
}
