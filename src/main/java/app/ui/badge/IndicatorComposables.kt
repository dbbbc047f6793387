package app.ui.badge

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material3.Badge
import androidx.compose.runtime.Composable

/** The animated indicator's body (FormationUi.showAnimatedIndicator): a badge dot. */
object IndicatorComposables {
    val content: @Composable AnimatedVisibilityScope.() -> Unit = {
        Badge()
    }
}
