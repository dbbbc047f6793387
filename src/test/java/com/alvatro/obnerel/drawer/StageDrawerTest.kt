/*
 * Both tests store a choreography titled "Rehearsal" through the component's repository and launch
 * StageActivity with stageIntent for its id. They wait for the title before tapping the
 * choreography settings button that opens the drawer. One test checks that Write Feedback starts a
 * mailto SENDTO intent and closes the drawer. The other opens the language picker, picks English,
 * and waits for AppCompatDelegate's application locales to read "en". The compose rule starts no
 * activity of its own; ActivityScenario launches it, and the rule finds its Compose content.
 */
package com.alvatro.obnerel.drawer

import android.content.Intent
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsNotDisplayed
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
import com.alvatro.obnerel.stage.stageIntent
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The stage drawer opens from the settings button and its entries run their actions. */
@RunWith(RobolectricTestRunner::class)
class StageDrawerTest {
    /**
     * An empty compose rule attaches to whatever Compose content the scenario's activity sets.
     */
    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun writeFeedbackOpensTheMailAppAndClosesTheDrawer() {
        // The choreography is saved before launch so the stage finds it by the id in the intent.
        val app = ApplicationProvider.getApplicationContext<ObnerelApp>()
        val choreography = Choreography(title = "Rehearsal")
        ((app.c() as AppComponent).provider5.get() as ChoreographyRepository).saveIfMissing(choreography)
        // use closes the scenario when the block ends, even if an assertion fails.
        ActivityScenario.launch<StageActivity>(stageIntent(app, choreography.id)).use { scenario ->
            rule.waitUntil(10_000) { rule.onAllNodes(hasText("Rehearsal")).fetchSemanticsNodes().isNotEmpty() }
            // The entry is hidden before the click, so its display afterwards shows the settings
            // button opened the drawer.
            rule.onNodeWithText("Write Feedback").assertIsNotDisplayed()
            rule.onNodeWithContentDescription("choreography settings button").performClick()
            rule.waitForIdle()
            rule.onNodeWithText("Write Feedback").assertIsDisplayed().performClick()
            rule.waitForIdle()

            // Robolectric records started intents instead of opening another app.
            // nextStartedActivity takes the next recorded one off that record.
            scenario.onActivity { activity ->
                val mail = shadowOf(activity).nextStartedActivity
                assertEquals(Intent.ACTION_SENDTO, mail.action)
                // The !! fails the test if the intent carries no data URI.
                assertEquals("mailto", mail.data!!.scheme)
            }
            // After its action runs, the entry is hidden again, meaning the drawer closed.
            rule.onNodeWithText("Write Feedback").assertIsNotDisplayed()
        }
    }

    /** The drawer's language picker lists the app's languages; a pick sets the app's locales. */
    @Test
    fun pickingALanguageSetsTheAppLocales() {
        val app = ApplicationProvider.getApplicationContext<ObnerelApp>()
        val choreography = Choreography(title = "Rehearsal")
        ((app.c() as AppComponent).provider5.get() as ChoreographyRepository).saveIfMissing(choreography)
        ActivityScenario.launch<StageActivity>(stageIntent(app, choreography.id)).use {
            rule.waitUntil(10_000) { rule.onAllNodes(hasText("Rehearsal")).fetchSemanticsNodes().isNotEmpty() }
            rule.onNodeWithContentDescription("choreography settings button").performClick()
            rule.waitForIdle()
            rule.onNodeWithText("Language").performClick()
            rule.waitForIdle()
            rule.onNodeWithText("System default").assertIsDisplayed()
            rule.onNodeWithText("English").performClick()
            // The locales are polled for up to 5 s rather than asserted once after the click.
            rule.waitUntil(5_000) { AppCompatDelegate.getApplicationLocales().toLanguageTags() == "en" }
            rule.onNodeWithContentDescription("Language picker dismiss button").performClick()
            rule.waitForIdle()
            // assertDoesNotExist is stronger than "not displayed": the picker's entries must be
            // gone from the tree.
            rule.onNodeWithText("System default").assertDoesNotExist()
        }
    }
}
