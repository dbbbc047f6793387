package com.alvatro.obnerel.formation

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.espresso.Espresso
import app.choreography.repo.ChoreographyRepository
import app.main.AppComponent
import app.player.PlayerViewModel
import app.stage.ChoreographyViewModel
import com.alvatro.obnerel.ObnerelApp
import com.alvatro.obnerel.domain.model.choreography.Choreography
import com.alvatro.obnerel.domain.model.choreography.Formation
import com.alvatro.obnerel.presentation.stage.StageActivity
import com.alvatro.obnerel.stage.stageIntent
import io.realm.kotlin.ext.realmListOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The timeline's formation blocks: a tap selects one, dragging an edge
 * changes its hold or transition; the formation list sheet reorders them.
 */
@RunWith(RobolectricTestRunner::class)
class FormationTimelineTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private val app get() = ApplicationProvider.getApplicationContext<ObnerelApp>()
    private val repository get() = (app.c() as AppComponent).provider5.get() as ChoreographyRepository

    /** Intro (4 s hold, 1 s transition) and Verse, opened as the home screen opens it. */
    private fun launch(block: (ActivityScenario<StageActivity>, String) -> Unit) {
        val choreography = Choreography(
            title = "Summer routine",
            formations = realmListOf(Formation(title = "Intro", staticDuration = 4.0, transitionOutDuration = 1.0), Formation(title = "Verse")),
        )
        repository.saveIfMissing(choreography)
        ActivityScenario.launch<StageActivity>(stageIntent(app, choreography.id)).use { scenario ->
            rule.waitUntil(10_000) { rule.onAllNodesWithContentDescription("Hold edge 1").fetchSemanticsNodes().isNotEmpty() }
            block(scenario, choreography.id)
        }
    }

    private fun stored(id: String) = repository.getChoreography(id)!!.formations

    /**
     * A drag on the edge called [description] (16 dp wide) that ends [dx] px right of its centre,
     * pressed at its left end: a transition's edge is the block's end, where the next block lies
     * over its right half.
     */
    private fun drag(description: String, dx: Float) =
        rule.onNodeWithContentDescription(description).performTouchInput {
            down(Offset(1f, centerY)); moveBy(Offset(dx + 8.dp.toPx() - 1f, 0f)); up()
        }

    @Test
    fun tappingABlockSelectsItsFormation() = launch { scenario, _ ->
        rule.onNodeWithText("Verse").performClick()
        rule.waitUntil(5_000) {
            var selected = -1
            scenario.onActivity { selected = ViewModelProvider(it)[PlayerViewModel::class.java].selectedFormationFlow.value }
            selected == 1
        }
    }

    @Test
    fun draggingTheEdgesChangesTransitionAndHoldWithOneUndoStepEach() = launch { scenario, id ->
        // 30 px a second: the transition's edge 15 px to the right is half a second more.
        drag("Transition edge 1", 15f)
        // The stage reads the stored change back before the next drag (a drag edits the formation it shows).
        rule.waitUntil(5_000) {
            var shown = 0.0
            scenario.onActivity { shown = ViewModelProvider(it)[ChoreographyViewModel::class.java].formations.value[0].transitionOutDuration }
            Math.abs(stored(id)[0].transitionOutDuration - 1.5) < 1e-9 && shown == stored(id)[0].transitionOutDuration
        }
        assertEquals(4.0, stored(id)[0].staticDuration, 1e-9)
        // The hold's edge 30 px to the right: one second more.
        drag("Hold edge 1", 30f)
        rule.waitUntil(5_000) { stored(id)[0].staticDuration == 5.0 }
        assertEquals(1.5, stored(id)[0].transitionOutDuration, 1e-9)
        scenario.onActivity { runBlocking { ViewModelProvider(it)[ChoreographyViewModel::class.java].undo() } }
        rule.waitUntil(5_000) { stored(id)[0].staticDuration == 4.0 }
        assertEquals(1.5, stored(id)[0].transitionOutDuration, 1e-9)
    }

    /** The top bar's formation manager button opens the sheet (TopBarTapAction 1: the stage modal). */
    private fun openFormationList() {
        rule.onNodeWithContentDescription("formation manager button").performClick()
        rule.waitUntil(5_000) { rule.onAllNodesWithText("\u2193").fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun theFormationListSheetMovesIntroAfterVerseAndKeepsAllWhenNothingMoved() = launch { _, id ->
        openFormationList()
        Espresso.pressBack()
        rule.waitUntil(5_000) { rule.onAllNodesWithText("\u2193").fetchSemanticsNodes().isEmpty() }
        rule.waitForIdle()
        assertEquals(listOf("Intro", "Verse"), stored(id).map { it.title })
        openFormationList()
        rule.onAllNodesWithText("\u2193")[0].performClick()
        Espresso.pressBack()
        rule.waitUntil(5_000) { stored(id).map { it.title } == listOf("Verse", "Intro") }
    }

    /** The sheet's Cancel (ClickActionHandler 4) drops the moves, its Done (ActionTask 1) stores them. */
    @Test
    fun theSheetsCancelDropsTheMovesAndDoneStoresThem() = launch { _, id ->
        openFormationList()
        rule.onAllNodesWithText("\u2193")[0].performClick()
        rule.onNodeWithText("Cancel").performClick()
        rule.waitUntil(5_000) { rule.onAllNodesWithText("\u2193").fetchSemanticsNodes().isEmpty() }
        assertEquals(listOf("Intro", "Verse"), stored(id).map { it.title })
        openFormationList()
        rule.onAllNodesWithText("\u2193")[0].performClick()
        rule.onNodeWithText("Done").performClick()
        rule.waitUntil(5_000) { stored(id).map { it.title } == listOf("Verse", "Intro") }
    }
}
