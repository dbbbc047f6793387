package com.alvatro.obnerel.presentation.crew_detail

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.scene.ui2.ShowCrewDancers

/**
 * The screen of CrewDetailActivity: the dancers of the crew (SceneUtils.ShowCrewDancers, whose
 * CrewDetailViewModel reads the crew from the "crewId" argument).
 */
@Composable
fun CrewDetailScreen() {
    ShowCrewDancers(g0.o_2.v, null, null, U.s_2.wrap(currentComposer), 0)
}
