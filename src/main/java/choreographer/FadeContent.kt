/*
 * Maps each fade direction to a composable. Invoking an entry renders fullscreen controls for
 * FADE_IN or regular player controls for FADE_OUT, both with the same padding and with no player
 * or channel.
 */
package choreographer

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

enum class FadeContent {
    FADE_IN {
        @Composable
        override operator fun invoke(scope: AnimatedVisibilityScope) = FullscreenControls(
            Modifier.padding(horizontal = 20.dp).padding(bottom = 15.dp),
            player = null,
            channel = null,
        )
    },

    FADE_OUT {
        @Composable
        override operator fun invoke(scope: AnimatedVisibilityScope) = PlayerControls(
            Modifier.padding(horizontal = 20.dp).padding(bottom = 15.dp),
            player = null,
            channel = null,
        )
    };

    /**
     * Lets callers write FADE_IN(scope); neither entry reads the scope argument.
     */
    @Composable
    abstract operator fun invoke(scope: AnimatedVisibilityScope)
}
