package com.alvatro.obnerel.presentation.stage

import androidx.compose.material3.DrawerValue
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberCoroutineScope
import androidx.hilt.navigation.compose.hiltViewModel
import app.choreography.ui2.StageConfigViewModel
import app.stage.TipsPanel

/**
 * The stage screen of StageActivity: the tips drawer (closed at first) around the stage content,
 * built by TipsPanel from its entry selector 3 (right-to-left drawer, then the content).
 */
@Composable
fun StageScreen(viewModel: StageConfigViewModel = hiltViewModel()) {
    val drawerState = rememberDrawerState(DrawerValue.Closed)
    val scope = rememberCoroutineScope()
    TipsPanel(drawerState, viewModel, scope, 3).invoke(U.s_2.wrap(currentComposer), 0)
}
