/*
 * Opens a stage with the flag off and a side stage of 2 squares, edits three settings in the
 * drawer, and waits for each edit to reach the repository and then to show in the drawer again.
 * Controls are found by the text of a sibling label, so the checks need each control to share a
 * parent with its label.
 */
package com.alvatro.obnerel.tools

import androidx.compose.ui.test.isOn
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.choreography.repo.ChoreographyRepository
import app.main.AppComponent
import com.alvatro.obnerel.ObnerelApp
import com.alvatro.obnerel.domain.model.choreography.Choreography
import com.alvatro.obnerel.presentation.stage.StageActivity
import com.alvatro.obnerel.stage.stageIntent
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The stage settings in the drawer rename the choreography, store a flag and step the side stage. */
@RunWith(RobolectricTestRunner::class)
class StageSettingsTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun renamesStoresAFlagAndStepsTheSideStage() {
        val app = ApplicationProvider.getApplicationContext<ObnerelApp>()
        val repository = (app.c() as AppComponent).provider5.get() as ChoreographyRepository
        // With isAudienceOnTop false and 2 side squares, one switch flip and one + step give the
        // values checked below.
        val choreography = Choreography(title = "Rehearsal", isAudienceOnTop = false, sidestageSquares = 2)
        repository.saveIfMissing(choreography)
        ActivityScenario.launch<StageActivity>(stageIntent(app, choreography.id)).use {
            // The title on screen marks the stage as loaded before the drawer is opened.
            rule.waitUntil(10_000) { rule.onAllNodes(hasText("Rehearsal")).fetchSemanticsNodes().isNotEmpty() }
            rule.onNodeWithContentDescription("choreography settings button").performClick()
            rule.waitForIdle()
            val titleField = rule.onNode(hasSetTextAction())
            // The drawer's only text field; a 27-character title is typed first, and the wait
            // below needs Finale to be what ends up stored.
            titleField.performScrollTo().performTextReplacement("x".repeat(27))
            titleField.performTextReplacement("Finale")
            rule.onNode(isToggleable() and hasAnySibling(hasText("Audience on top"))).performScrollTo().performClick()
            // One step from 2 gives the 3 awaited below.
            rule.onNode(hasText("+") and hasAnySibling(hasText("Side stage"))).performScrollTo().performClick()
            rule.waitUntil(10_000) {
                val stored = repository.getChoreography(choreography.id)!!
                // All three edits must be stored before the UI checks run.
                stored.title == "Finale" && stored.isAudienceOnTop && stored.sidestageSquares == 3
            }
            // The switch follows the stored flag once the stage's state has read it back.
            rule.waitUntil(10_000) { rule.onAllNodes(isToggleable() and isOn() and hasAnySibling(hasText("Audience on top"))).fetchSemanticsNodes().isNotEmpty() }
            // The stepper's value text beside Side stage must read 3.
            rule.waitUntil(10_000) { rule.onAllNodes(hasText("3") and hasAnySibling(hasText("Side stage"))).fetchSemanticsNodes().isNotEmpty() }
        }
    }
}
