/*
 * launch stores dancer d1 in two formations with different positions and holds, with the previous
 * formation shown. It launches StageActivity and waits for the Add formation button before running
 * each test body. The tests tap the toolbar or the timeline and poll the repository's formations
 * until the change is stored. One test collects MessageSink messages, and one undoes through
 * ChoreographyViewModel. The last test reads StageScrollFragment's dancer and ghost views and
 * compares their centres in units of timelineLength.
 */
package com.alvatro.obnerel.formation

import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.isNotEnabled
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.choreography.repo.ChoreographyRepository
import app.main.AppComponent
import app.messages.MessageSink
import app.stage.ChoreographyViewModel
import com.alvatro.obnerel.ObnerelApp
import com.alvatro.obnerel.domain.model.choreography.Choreography
import com.alvatro.obnerel.domain.model.choreography.Dancer
import com.alvatro.obnerel.domain.model.choreography.Formation
import com.alvatro.obnerel.presentation.stage.StageActivity
import com.alvatro.obnerel.presentation.stage.container.StageScrollFragment
import com.alvatro.obnerel.stage.stageIntent
import io.realm.kotlin.ext.realmDictionaryOf
import io.realm.kotlin.ext.realmListOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Add, duplicate, delete and select formations from the stage's timeline and formation toolbar. */
@RunWith(RobolectricTestRunner::class)
class FormationToolbarTest {
    /**
     * An empty rule lets ActivityScenario launch the stage while the rule finds its Compose nodes.
     */
    @get:Rule
    val rule = createEmptyComposeRule()

    private val app get() = ApplicationProvider.getApplicationContext<ObnerelApp>()
    private val repository get() = (app.c() as AppComponent).provider5.get() as ChoreographyRepository

    /** Intro (Ann, 4 s hold) and Verse (Ann moved, 3 s hold), opened as the home screen opens it. */
    private fun launch(block: (ActivityScenario<StageActivity>, String) -> Unit) {
        // isPreviousFormationShown is set so the last test can expect the ghost view to be
        // visible. The positions (3, 4) and (5, 2) are the ones its centres are checked against.
        val choreography = Choreography(
            title = "Summer routine",
            isPreviousFormationShown = true,
            dancerIdOrder = realmListOf("d1"),
            dancerNames = realmDictionaryOf("d1" to "Ann"),
            formations = realmListOf(
                Formation(title = "Intro", dancerDict = realmDictionaryOf("d1" to Dancer("d1", "FF0000", 3f, 4f)), staticDuration = 4.0),
                Formation(title = "Verse", dancerDict = realmDictionaryOf("d1" to Dancer("d1", "FF0000", 5f, 2f)), staticDuration = 3.0),
            ),
        )
        repository.saveIfMissing(choreography)
        ActivityScenario.launch<StageActivity>(stageIntent(app, choreography.id)).use { scenario ->
            rule.waitUntil(10_000) { rule.onAllNodesWithContentDescription("Add formation button").fetchSemanticsNodes().isNotEmpty() }
            block(scenario, choreography.id)
        }
    }

    /**
     * The formations are read fresh from the repository on each call, so polls see stored changes.
     */
    private fun stored(id: String) = repository.getChoreography(id)!!.formations

    @Test
    fun addAppendsACopyOfTheLastFormationWithDefaultTimes() = launch { scenario, id ->
        val messages = mutableListOf<String>()
        // The collector starts on Dispatchers.Unconfined inside onActivity, so it is subscribed
        // before the add button is clicked.
        scenario.onActivity { activity ->
            val sink = ViewModelProvider(activity)[MessageSink::class.java]
            CoroutineScope(Dispatchers.Unconfined).launch { sink.messages.collect { messages += it.message } }
        }
        rule.onNodeWithContentDescription("Add formation button").performClick()
        rule.waitUntil(5_000) { stored(id).size == 3 }
        val added = stored(id)[2]
        // The added formation has no title, a 2.5 s hold and a 1.5 s transition, not Verse's 3 s
        // hold.
        assertEquals(listOf(null, 2.5, 1.5), listOf(added.title, added.staticDuration, added.transitionOutDuration))
        // The dancer's place (5, 2) is copied from Verse, the last formation.
        assertEquals(5f to 2f, added.dancerDict["d1"]!!.xCoordinate to added.dancerDict["d1"]!!.yCoordinate)
        // Exactly one message, "Formation saved", is expected for the add.
        assertEquals(listOf("Formation saved"), messages)
    }

    @Test
    fun duplicatePutsACopyOfTheCurrentFormationRightAfterIt() = launch { _, id ->
        rule.onNodeWithContentDescription("Duplicate formation button").performClick()
        rule.waitUntil(5_000) { stored(id).size == 3 }
        val formations = stored(id)
        assertEquals(listOf("Intro", "Intro", "Verse"), formations.map { it.title })
        // The copy keeps Intro's 4 s hold rather than taking default times.
        assertEquals(4.0, formations[1].staticDuration, 0.0)
        // Different ids show the duplicate is a new formation and not the same one listed twice.
        assert(formations[0].id != formations[1].id)
    }

    @Test
    fun deleteRemovesTheCurrentFormationAndUndoBringsItBack() = launch { scenario, id ->
        rule.onNodeWithContentDescription("Delete formation button").performClick()
        rule.waitUntil(5_000) { stored(id).size == 1 }
        assertEquals("Verse", stored(id).single().title)
        // undo is called through the stage's own ChoreographyViewModel inside runBlocking on the
        // activity's thread.
        scenario.onActivity { runBlocking { ViewModelProvider(it)[ChoreographyViewModel::class.java].undo() } }
        rule.waitUntil(5_000) { stored(id).size == 2 }
        assertEquals(listOf("Intro", "Verse"), stored(id).map { it.title })
    }

    /** With one formation left, its delete button is disabled. */
    @Test
    fun theLastFormationCannotBeDeleted() = launch { _, id ->
        rule.onNodeWithText("Verse").performClick()
        rule.onNodeWithContentDescription("Delete formation button").performClick()
        rule.waitUntil(5_000) { stored(id).size == 1 }
        // The button is waited for until it is disabled, so the second click meets a disabled
        // button.
        rule.waitUntil(5_000) { rule.onAllNodes(hasContentDescription("Delete formation button") and isNotEnabled()).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithContentDescription("Delete formation button").performClick()
        rule.waitForIdle()
        // The click on the disabled button changes nothing, so Intro is still stored.
        assertEquals(listOf("Intro"), stored(id).map { it.title })
    }

    @Test
    fun selectingAFormationMovesTheDancersToItsPlacesWithThePreviousAsGhosts() = launch { scenario, _ ->
        rule.onNodeWithText("Verse").performClick()
        var centre = 0f to 0f
        var ghost = 0f to 0f
        var square = 0f
        var ghostShown = false
        rule.waitUntil(5_000) {
            scenario.onActivity { activity ->
                val fragment = activity.supportFragmentManager.fragments.filterIsInstance<StageScrollFragment>().single()
                val view = fragment.dancerViews.getValue("d1")
                val ghostView = fragment.ghostViews.getValue("d1")
                // timelineLength is used as the scale from stage units to pixels: Verse's (5, 2)
                // is expected at (5 × square, 2 × square).
                square = fragment.stageViewModel.timelineLength.value.toFloat()
                // A view's x and y are its top-left corner, so half the diameter is added to get
                // the centre.
                centre = view.x + view.diameter / 2 to view.y + view.diameter / 2
                ghost = ghostView.x + ghostView.diameter / 2 to ghostView.y + ghostView.diameter / 2
                ghostShown = ghostView.visibility == android.view.View.VISIBLE
            }
            // The poll ends only when d1 has reached Verse's place and its ghost is visible.
            centre == 5 * square to 2 * square && ghostShown
        }
        // The ghost sits at Intro's (3, 4), the previous formation's place.
        assertEquals(3 * square to 4 * square, ghost)
    }
}
