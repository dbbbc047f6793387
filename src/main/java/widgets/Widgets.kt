package widgets

import androidx.compose.runtime.Composable
import controls.ControlsState
import forms.FormState

/** Composables that ComposableUpdateLambda (app/stage) restarts under Widgets. */
object Widgets {
    /**
     * The controls panel of a form (kind 2). Its body is not in the first commit, and neither state
     * has members that it names: it places nothing until it is identified.
     */
    @Composable
    @Suppress("UNUSED_PARAMETER")
    fun ControlsPanel(formState: FormState, controlsState: ControlsState) {
    }
}
