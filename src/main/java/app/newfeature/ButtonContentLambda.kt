package app.newfeature

import com.alvatro.obnerel.R
import U.call
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import app.ui.theme.bodySmallStyle

/**
 * Holds no state, so one shared instance serves every invocation.
 */
object ButtonContentLambda : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((changed and 0x51) == 16 && composer.skipping) {
            // Skipping keeps the text emitted for this group in the previous composition.
            composer.skipToGroupEnd()
        } else {
            // Only text and style carry values; the other arguments keep their defaults.
            composer.call {
                Text(
                    text = stringResource(R.string.dialog_ok),
                    style = bodySmallStyle()
                )
            }
        }
    }
}
