package panels

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.dialog.DialogState
import app.ui.theme.titleTextStyle

/** Composables that ComposableUpdateLambda (app/stage) restarts under Panels. */
object Panels {
    /** A panel (kind 7) showing [dialogState]'s title over its message. */
    @Composable
    @Suppress("UNUSED_PARAMETER")
    fun Panel(panelState: PanelState, dialogState: DialogState) {
        Column {
            Text(dialogState.title, style = titleTextStyle())
            Text(dialogState.message)
        }
    }
}
