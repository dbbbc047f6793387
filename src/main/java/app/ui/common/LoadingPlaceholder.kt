package app.ui.common

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable

/** Shown while loading has not reported any progress yet. */
@Composable
fun LoadingPlaceholder() {
    CircularProgressIndicator()
}
