/*
 * Each test saves a choreography titled "Rehearsal" before launching StageActivity for its id,
 * then drives the Compose UI by its text and content descriptions. Every click is followed by a
 * waitUntil on a node's appearance or disappearance, because the panels change after the click
 * returns. The first test opens and closes the tips panel from the help button. The second test
 * launches with onboardingSeen = false and walks the onboarding from its first tip to its end. It
 * then also reads the stored preferences to check that the seen flag was written.
 */
package com.alvatro.obnerel.messages

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.choreography.repo.ChoreographyRepository
import app.main.AppComponent
import com.alvatro.obnerel.ObnerelApp
import com.alvatro.obnerel.domain.model.choreography.Choreography
import com.alvatro.obnerel.presentation.stage.StageActivity
import com.alvatro.obnerel.stage.dataStore
import com.alvatro.obnerel.stage.stageIntent
import app.main.KEY_HAS_SHOWN_STAGE_ONBOARDING
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The stage's help button opens the tips panel with its seven tips; its close
 * button closes it. On first use the stage onboarding shows its first tip; skipping leads to its
 * last, and ending it stores that it was seen.
 */
@RunWith(RobolectricTestRunner::class)
class TipsTest {
    /**
     * The empty rule attaches to the activity that ActivityScenario launches, so each test must
     * launch its own activity.
     */
    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun helpButtonShowsTheTips() {
        val app = ApplicationProvider.getApplicationContext<ObnerelApp>()
        val choreography = Choreography(title = "Rehearsal")
        ((app.c() as AppComponent).provider5.get() as ChoreographyRepository).saveIfMissing(choreography)
        // use closes the scenario at the end of the block, so the next test starts from a fresh
        // activity.
        ActivityScenario.launch<StageActivity>(stageIntent(app, choreography.id)).use {
            // The choreography's title showing is what marks the stage as loaded; the tip lookups
            // after it run only once it is there.
            rule.waitUntil(10_000) { rule.onAllNodes(hasText("Rehearsal")).fetchSemanticsNodes().isNotEmpty() }
            rule.onNodeWithContentDescription("help button").performClick()
            // The "Tips" heading is waited for rather than asserted, since the panel opens after
            // the click returns.
            rule.waitUntil(5_000) { rule.onAllNodes(hasText("Tips")).fetchSemanticsNodes().isNotEmpty() }
            rule.onNodeWithText("Add music to time your formations.").assertIsDisplayed()
            rule.onNodeWithContentDescription("Tips dismiss button").performClick()
            // Closing is proven by the "Tips" heading leaving the tree, not by any node turning
            // invisible.
            rule.waitUntil(5_000) { rule.onAllNodes(hasText("Tips")).fetchSemanticsNodes().isEmpty() }
        }
    }

    @Test
    fun firstStageLaunchShowsTheOnboarding() {
        val app = ApplicationProvider.getApplicationContext<ObnerelApp>()
        val choreography = Choreography(title = "Rehearsal")
        ((app.c() as AppComponent).provider5.get() as ChoreographyRepository).saveIfMissing(choreography)
        // Unlike the first test, this one passes onboardingSeen = false, and it relies on that to
        // get the onboarding's first tip.
        ActivityScenario.launch<StageActivity>(stageIntent(app, choreography.id, onboardingSeen = false)).use {
            rule.waitUntil(10_000) { rule.onAllNodes(hasText("Tap + to add a formation to the timeline.")).fetchSemanticsNodes().isNotEmpty() }
            // Skip goes straight to the final tip, so none of the tips in between are checked.
            rule.onNodeWithText("Skip").performClick()
            rule.waitUntil(5_000) { rule.onAllNodes(hasText("You can find these tips any time under the help button.")).fetchSemanticsNodes().isNotEmpty() }
            // Next on the final tip ends the onboarding.
            rule.onNodeWithText("Next").performClick()
            // Fetching the nodes lets the main looper run the view model's store of the flag.
            rule.waitUntil(5_000) {
                // Both conditions must hold in the same poll. first() takes the current stored
                // preferences, and a missing key reads as null, which is not == true, so the wait
                // keeps polling instead of failing.
                rule.onAllNodes(hasText("You can find these tips any time under the help button.")).fetchSemanticsNodes().isEmpty() &&
                    runBlocking { dataStore(app).data.first()[KEY_HAS_SHOWN_STAGE_ONBOARDING] } == true
            }
        }
    }
}
