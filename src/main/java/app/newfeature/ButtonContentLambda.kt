package app.newfeature

import app.ui.theme.bodySmallStyle
import layout.ButtonScope
import material.TextComposable
import app.stage.ui.ComposeHelper
import runtime.Composer

/**
 * Holds no state, so one shared instance serves every invocation.
 */
object ButtonContentLambda : Function3<ButtonScope, Composer, Int, Unit> {
    override fun invoke(scope: ButtonScope, composer: Composer, changed: Int) {
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((changed and 0x51) == 16 && composer.isSkipping()) {
            // Skipping keeps the text emitted for this group in the previous composition.
            composer.skipToGroupEnd()
        } else {
            // Only text and style carry values; the other arguments are zero, null or false and
            // are covered by the defaults mask.
            TextComposable.text(
                text = ComposeHelper.getString(
                    2131886615, composer
                ),
                modifier = null,
                color = 0L,
                fontSize = 0L,
                fontStyle = null,
                fontWeight = null,
                fontFamily = null,
                letterSpacing = 0L,
                textDecoration = null,
                textAlign = null,
                lineHeight = 0L,
                overflow = 0,
                softWrap = false,
                maxLines = 0,
                minLines = 0,
                onTextLayout = null,
                style = bodySmallStyle(composer),
                composer = composer,
                changed = 0,
                changed1 = 0,
                defaults = 65534
            )
        }
    }
}
