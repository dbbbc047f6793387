package header

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ui.dialog.DialogHeader

/** Composables that ComposableUpdateLambda (app/stage) restarts under HeaderBars. */
object HeaderBars {
    /** A header bar (kind 8): [header]'s content; the window height class is not used. */
    @Composable
    @Suppress("UNUSED_PARAMETER")
    fun HeaderBar(header: DialogHeader, heightSizeClass: T.a_2) {
        header.Content(Modifier)
    }
}
