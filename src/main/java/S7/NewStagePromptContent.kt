/*
 * Draws AnimatedVisibility content chosen by kind; only kind 2 is handled, showing the text whose
 * string id the prompt state holds.
 */
package S7

import U.call
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/** AnimatedVisibility contents; kind 2 = the new-stage prompt: the text whose string id the prompt state holds. */
class NewStagePromptContent(private val promptState: U.Y_2<Any?>, private val kind: Int) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        // Any other kind throws, so this class must be built with kind 2.
        when (kind) {
            2 -> {
                // When the state holds null, nothing is drawn.
                val text = promptState.value as Int? ?: return
                composer.call { Text(stringResource(text), Modifier.padding(16.dp)) }
            }
            else -> throw IllegalArgumentException("unknown kind $kind")
        }
    }
}
