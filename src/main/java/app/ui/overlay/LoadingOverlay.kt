/*
 * Covers the screen with a translucent black layer and a centred spinner while loading, and
 * composes nothing otherwise.
 */
package app.ui.overlay

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** While [isLoading], a dimmed layer with a spinner covers the screen. */
@Composable
fun LoadingOverlay(isLoading: Boolean) {
    // When false nothing is emitted, so the overlay takes no space and catches no touches.
    if (isLoading) {
        // Black at 0.3 alpha dims the content beneath while still letting it show through.
        Box(
            modifier = Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.3f)),
            contentAlignment = Alignment.Center,
        ) {
            CircularProgressIndicator()
        }
    }
}
