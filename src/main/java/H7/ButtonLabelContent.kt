/*
 * Fills a button row with its label: for kind 0, a Text of the captured string in the captured
 * ButtonColors' content colour goes through composer.call; other kinds throw
 * IllegalArgumentException.
 */
package H7

import U.call
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer

/** Button contents; kind 0 = the button's label in the buttons' content colour. */
class ButtonLabelContent(private val colors: ButtonColors, private val kind: Int, private val text: String) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        when (kind) {
            0 -> composer.call { Text(text, color = colors.contentColor) }
            else -> throw IllegalArgumentException("unknown kind $kind")
        }
    }
}
