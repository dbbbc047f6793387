/*
 * Supplies a translucent circular container for icon content, and a toggle that passes its active
 * flag to ToggleContent through a static composition local. Code below reads it as
 * DefaultIndication.current, which is false outside any provider.
 */
@file:JvmName("ToggleComponents")

package app.ui2

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import player.PlayerCallback

// Flag handed down to the toggle content
val DefaultIndication: ProvidableCompositionLocal<Boolean> = staticCompositionLocalOf { false }

@Composable
fun IconButtonRow(modifier: Modifier, content: @Composable () -> Unit) {
    // Content color comes from the opaque surface color, so it ignores the 0.8 alpha.
    Surface(
        modifier = modifier,
        shape = CircleShape,
        color = MaterialTheme.colorScheme.surface.copy(alpha = 0.8f),
        contentColor = contentColorFor(MaterialTheme.colorScheme.surface),
        content = { content() }
    )
}

@Composable
fun StatusToggle(active: Boolean, state: PlayerCallback, modifier: Modifier) {
    // Because the local is static, changing active recomposes the whole provided subtree, not only
    // its readers.
    CompositionLocalProvider(DefaultIndication provides active) {
        ToggleContent(modifier, state)
    }
}
