/*
 * Puts one dancer at x 17 on a stage 18 squares wide and presses the drawer's width minus once.
 * The test checks the order of events: the dialog appears while the stored width is still 18. Only
 * Yes stores the width of 17 with the dancer at 16, after which the dialog is gone.
 */
package com.alvatro.obnerel.tools

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.choreography.repo.ChoreographyRepository
import app.main.AppComponent
import com.alvatro.obnerel.ObnerelApp
import com.alvatro.obnerel.domain.model.choreography.Choreography
import com.alvatro.obnerel.domain.model.choreography.Dancer
import com.alvatro.obnerel.domain.model.choreography.Formation
import com.alvatro.obnerel.presentation.stage.StageActivity
import com.alvatro.obnerel.stage.stageIntent
import io.realm.kotlin.ext.realmDictionaryOf
import io.realm.kotlin.ext.realmListOf
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Stage size: a narrower stage that would move a dancer asks first; nothing is stored
 * until the confirmation, which stores the width and the dancer's new place.
 */
@RunWith(RobolectricTestRunner::class)
class StageSizeConfirmationTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun shrinkingPastADancerAsksThenMovesHer() {
        val app = ApplicationProvider.getApplicationContext<ObnerelApp>()
        val repository = (app.c() as AppComponent).provider5.get() as ChoreographyRepository
        // At a width of 17 the largest x kept is 16, as the stored result shows, so x 17 must
        // move.
        val formation = Formation(dancerDict = realmDictionaryOf("d1" to Dancer("d1", "FF0000", 17f, 4f)))
        val choreography = Choreography(title = "Narrow", dancerIdOrder = realmListOf("d1"), formations = realmListOf(formation), horizontalSquares = 18, verticalSquares = 8)
        repository.saveIfMissing(choreography)
        ActivityScenario.launch<StageActivity>(stageIntent(app, choreography.id)).use {
            rule.waitUntil(10_000) { rule.onAllNodes(hasText("Narrow")).fetchSemanticsNodes().isNotEmpty() }
            rule.onNodeWithContentDescription("choreography settings button").performClick()
            // One step, from 18 to 17.
            rule.onNodeWithContentDescription("Width reduce").performScrollTo().performClick()
            rule.waitUntil(10_000) { rule.onAllNodes(hasText("Are you sure?")).fetchSemanticsNodes().isNotEmpty() }
            // Read while the dialog is up, so the width is not stored before the answer.
            assertEquals(18, repository.getChoreography(choreography.id)!!.horizontalSquares)
            rule.onNodeWithText("Yes").performClick()
            rule.waitUntil(10_000) { repository.getChoreography(choreography.id)!!.horizontalSquares == 17 }
            // The dancer is moved to 16, the largest x on a stage 17 wide, rather than being
            // removed.
            rule.waitUntil(10_000) { repository.getChoreography(choreography.id)!!.formations[0].dancerDict["d1"]!!.xCoordinate == 16f }
            // Counted at once: the dialog has closed by the time the stored move is seen.
            assertEquals(0, rule.onAllNodes(hasText("Are you sure?")).fetchSemanticsNodes().size)
        }
    }
}
