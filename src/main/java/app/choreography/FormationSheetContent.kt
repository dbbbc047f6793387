package app.choreography

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import app.choreography.ui2.StageConfigViewModel
import app.stage.ui.FormationUi

/**
 * The body of the formation sheet (FormationUi.showFormationSheet). Kind 1: the stage size steppers
 * followed by the settings button.
 */
fun FormationSheetContent(kind: Int, stageConfigViewModel: StageConfigViewModel): @Composable ColumnScope.() -> Unit = {
    FormationUi.showStageSizeSettings(stageConfigViewModel = stageConfigViewModel)
    if (kind == 1) {
        FormationUi.showSettingsButton(stageConfigViewModel)
    }
}
