/*
 * Checks that adding a formation in StageActivity shows "Formation saved" as a snackbar. The test
 * stores a choreography with one formation through the repository, launches StageActivity with the
 * intent from stageIntent for that id, presses the add formation button and waits for the message.
 * The activity is started by ActivityScenario, so the Compose rule is an empty one that only finds
 * nodes and waits.
 */
package com.alvatro.obnerel.messages

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.choreography.repo.ChoreographyRepository
import app.main.AppComponent
import com.alvatro.obnerel.ObnerelApp
import com.alvatro.obnerel.domain.model.choreography.Choreography
import com.alvatro.obnerel.domain.model.choreography.Formation
import com.alvatro.obnerel.presentation.stage.StageActivity
import com.alvatro.obnerel.stage.stageIntent
import io.realm.kotlin.ext.realmListOf
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A stage message (a formation add's "Formation saved") shows as a snackbar. */
@RunWith(RobolectricTestRunner::class)
class SnackbarTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun addingAFormationShowsItsMessage() {
        val app = ApplicationProvider.getApplicationContext<ObnerelApp>()
        // The choreography is given one formation, "Intro", before the stage opens it.
        val choreography = Choreography(title = "Rehearsal", formations = realmListOf(Formation(title = "Intro")))
        ((app.c() as AppComponent).provider5.get() as ChoreographyRepository).saveIfMissing(choreography)
        // use closes the scenario at the end of the block, which finishes the activity.
        ActivityScenario.launch<StageActivity>(stageIntent(app, choreography.id)).use {
            // The stage loads asynchronously, so the test waits up to 10 seconds for the button
            // before clicking it.
            rule.waitUntil(10_000) { rule.onAllNodesWithContentDescription("Add formation button").fetchSemanticsNodes().isNotEmpty() }
            rule.onNodeWithContentDescription("Add formation button").performClick()
            // The snackbar must show within 5 seconds of the click.
            rule.waitUntil(5_000) { rule.onAllNodes(hasText("Formation saved")).fetchSemanticsNodes().isNotEmpty() }
        }
    }
}
