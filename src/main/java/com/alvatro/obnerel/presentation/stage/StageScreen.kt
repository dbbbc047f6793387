package com.alvatro.obnerel.presentation.stage

import androidx.compose.material3.DrawerValue
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberCoroutineScope
import androidx.hilt.navigation.compose.hiltViewModel
import app.choreography.ui2.StageConfigViewModel
import app.stage.TipsPanel
import app.stage.TipsScreenContent
import app.choreography.StageConfigActions
import app.choreography.ui2.PopupType
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.window.Dialog
import app.snackbar.MessageSnackbars
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.onboarding.StageOnboardingOverlay

/**
 * The stage screen of StageActivity: the tips drawer (closed at first) around the stage content,
 * built by TipsPanel from its entry selector 3 (right-to-left drawer, then the content), and the
 * screen's messages and the stage onboarding over it; the tips panel while the stage's dialog is TIPS.
 */
@Composable
fun StageScreen(viewModel: StageConfigViewModel = hiltViewModel()) {
    val drawerState = rememberDrawerState(DrawerValue.Closed)
    val scope = rememberCoroutineScope()
    Box(Modifier.fillMaxSize()) {
        TipsPanel(drawerState, viewModel, scope, 3).invoke(U.s_2.wrap(currentComposer), 0)
        MessageSnackbars(hiltViewModel(), Modifier.align(Alignment.BottomCenter))
        StageOnboardingOverlay()
    }
    // The tips panel (TipsScreenContent 1) while the stage's dialog is TIPS (the top bar's help button).
    if (viewModel.stageUiState.collectAsState().value.stageDialogState == PopupType.TIPS) {
        Dialog(onDismissRequest = StageConfigActions(viewModel, 13)) {
            TipsScreenContent(1, viewModel).invoke(U.s_2.wrap(currentComposer), 0)
        }
    }
    // The stage size confirmation while a new stage size would move dancers (AbstractValueDecoder.applyStageLayout).
    if (viewModel.stageUiState.collectAsState().value.stageDialogState == PopupType.STAGE_SIZE_CONFIRMATION) {
        app.stage.ui.FormationUi.showConfirmationDialog(stageConfigViewModel = viewModel)
    }
}
