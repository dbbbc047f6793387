/*
 * Drives a stage seeded by launch with two dancers and two props. Taps and drags go straight to
 * the dancer container, and the toolbar, sheets, top bar and drawer are clicked as Compose nodes.
 * Edits are confirmed by reading the choreography back from the repository, so they must be
 * stored, not merely drawn. waitFor is the polling loop: it moves the main looper's clock on and
 * counts a throwing check as false, so checks may dereference views or stored entries before they
 * exist. Stage points are in px at 26 px per square, so square (8, 4) is tapped at (208, 104).
 */
package com.alvatro.obnerel.tools

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.test.espresso.Espresso
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.choreography.repo.ChoreographyRepository
import app.main.AppComponent
import com.alvatro.obnerel.ObnerelApp
import com.alvatro.obnerel.domain.model.choreography.Choreography
import com.alvatro.obnerel.domain.model.choreography.Dancer
import com.alvatro.obnerel.domain.model.choreography.Formation
import com.alvatro.obnerel.domain.model.choreography.Prop
import com.alvatro.obnerel.presentation.stage.StageActivity
import com.alvatro.obnerel.presentation.stage.container.StageScrollFragment
import com.alvatro.obnerel.stage.stageIntent
import io.realm.kotlin.ext.realmDictionaryOf
import io.realm.kotlin.ext.realmListOf
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The selection toolbar's actions, the prop edits, the top bar's undo and redo, the drawer's dancer list. */
@RunWith(RobolectricTestRunner::class)
class SelectionToolsTest {
    /**
     * Empty rule: the activity comes from ActivityScenario, and the rule only finds Compose nodes
     * and runs waitUntil.
     */
    @get:Rule
    val rule = createEmptyComposeRule()

    /**
     * Getters, so each use asks the application context and its component again instead of holding
     * them from construction.
     */
    private val app get() = ApplicationProvider.getApplicationContext<ObnerelApp>()
    private val repository get() = (app.c() as AppComponent).provider5.get() as ChoreographyRepository

    /** Ann (3, 4), Bob (8, 4), a 2 x 1 prop with rounded corners at (6, 2) and a 1 x 1 prop at (10, 6), squares of 26 px. */
    private fun launch(block: (ActivityScenario<StageActivity>, String) -> Unit) {
        val formation = Formation(
            title = "Intro",
            dancerDict = realmDictionaryOf("d1" to Dancer("d1", "FF0000", 3f, 4f), "d2" to Dancer("d2", "00FF00", 8f, 4f)),
            propDict = realmDictionaryOf(
                "p1" to Prop(id = "p1", xCoordinate = 6f, yCoordinate = 2f, width = 2f, height = 1f, isCornerRadiusEnabled = true),
                "p2" to Prop(id = "p2", xCoordinate = 10f, yCoordinate = 6f, width = 1f, height = 1f),
            ),
        )
        val choreography = Choreography(
            title = "Summer routine",
            dancerIdOrder = realmListOf("d1", "d2"),
            propIdOrder = realmListOf("p1", "p2"),
            dancerNames = realmDictionaryOf("d1" to "Ann", "d2" to "Bob"),
            formations = realmListOf(formation),
            horizontalSquares = 12,
            verticalSquares = 8,
        )
        repository.saveIfMissing(choreography)
        // use closes the scenario when block returns or throws; before block runs, it waits until
        // both dancer views have a width, since a tap before layout would land on nothing.
        ActivityScenario.launch<StageActivity>(stageIntent(app, choreography.id)).use { scenario ->
            waitFor { fragment(scenario).dancerViews.values.count { it.width > 0 } == 2 }
            block(scenario, choreography.id)
        }
    }

    private fun fragment(scenario: ActivityScenario<StageActivity>): StageScrollFragment {
        var found: StageScrollFragment? = null
        // singleOrNull gives null with no stage fragment or more than one; the AssertionError that
        // follows is caught by waitFor's runCatching, so a stage not yet attached only delays the
        // wait.
        scenario.onActivity { found = it.supportFragmentManager.fragments.filterIsInstance<StageScrollFragment>().singleOrNull() }
        return found ?: throw AssertionError("no stage")
    }

    /** Waits for [done], moving the main looper's clock on at each step (the undo buttons wait 200 ms). */
    private fun waitFor(done: () -> Boolean) = rule.waitUntil(10_000) {
        // Advancing 50 ms per poll lets delayed main-thread work come due, so the 200 ms undo wait
        // passes after four polls.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        // A throwing check (no fragment yet, a null entry under !!) counts as not done, so polling
        // goes on until the 10 s are up.
        runCatching(done).getOrDefault(false)
    }

    /** A swatch of a sheet's palette (a lazy row of clickable tiles). */
    private val swatch = hasClickAction() and hasAnyAncestor(hasScrollToIndexAction())

    /**
     * Reads the first formation from the repository on each call, so polls see the latest stored
     * state.
     */
    private fun formation(id: String) = repository.getChoreography(id)!!.formations[0]

    /** Touch events at stage coordinates (x, y) dispatched to the dancer container. */
    private fun touch(scenario: ActivityScenario<StageActivity>, vararg steps: Triple<Int, Float, Float>) {
        val container: View = fragment(scenario).binding!!.dancerContainer
        // One down time for all steps makes them a single gesture, while each event's own time
        // still advances.
        val downTime = SystemClock.uptimeMillis()
        for ((action, x, y) in steps) {
            val event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, x, y, 0)
            container.dispatchTouchEvent(event)
            event.recycle()
            // Draining the main looper after each event lets its handlers finish before the next
            // event arrives.
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /**
     * Down and up at the same point, which selects whatever lies there.
     */
    private fun tap(scenario: ActivityScenario<StageActivity>, x: Float, y: Float) =
        touch(scenario, Triple(MotionEvent.ACTION_DOWN, x, y), Triple(MotionEvent.ACTION_UP, x, y))

    /**
     * Ann is tapped once before the drag, so the drag begins on a selected dancer.
     */
    @Test
    fun undoAndRedoInTheTopBarMoveADraggedDancerBackAndForth() = launch { scenario, id ->
        tap(scenario, 78f, 104f)
        // Ann dragged by (40, 20) px lands on (4.5, 5).
        touch(
            scenario,
            Triple(MotionEvent.ACTION_DOWN, 78f, 104f),
            Triple(MotionEvent.ACTION_MOVE, 98f, 114f),
            Triple(MotionEvent.ACTION_MOVE, 118f, 124f),
            Triple(MotionEvent.ACTION_UP, 118f, 124f),
        )
        // From (3, 4): 3 + 40 / 26 ≈ 4.54 and 4 + 20 / 26 ≈ 4.77 are stored as 4.5 and 5, the
        // nearest half squares.
        waitFor { formation(id).dancerDict["d1"]!!.xCoordinate == 4.5f }
        // The undo button is clicked only once the view model reports that undo is possible, after
        // its 200 ms wait.
        waitFor { fragment(scenario).stageViewModel.canUndo.value }
        rule.onNodeWithContentDescription("undo button").performClick()
        // Undo must restore both coordinates, not just the x checked above.
        waitFor { formation(id).dancerDict["d1"]!!.let { it.xCoordinate == 3f && it.yCoordinate == 4f } }
        waitFor { fragment(scenario).stageViewModel.canRedo.value }
        rule.onNodeWithContentDescription("redo button").performClick()
        // Redo reapplies the whole move on both axes.
        waitFor { formation(id).dancerDict["d1"]!!.let { it.xCoordinate == 4.5f && it.yCoordinate == 5f } }
    }

    /**
     * One stage session runs colour, paywalled duplicate, delete and free duplicate in order; each
     * step depends on the selection the previous one leaves.
     */
    @Test
    fun theToolbarColoursDuplicatesDeletesAndKeepsPropsBehindThePaywall() = launch { scenario, id ->
        // Ann and Bob: the labels button opens their sheet, whose first swatch colours both.
        tap(scenario, 78f, 104f)
        // Bob at square (8, 4); with Ann's tap before it, both are selected.
        tap(scenario, 208f, 104f)
        waitFor { rule.onAllNodesWithText("Labels").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Labels").performClick()
        waitFor { rule.onAllNodes(swatch).fetchSemanticsNodes().isNotEmpty() }
        rule.onAllNodes(swatch)[0].performClick()
        // The first palette swatch is E57373, and both selected dancers must carry it.
        waitFor { formation(id).dancerDict.values.all { it!!.colorHex == "E57373" } }
        // Back closes the sheet; the swatch wait confirms it is gone before the stage is tapped
        // again.
        Espresso.pressBack()
        waitFor { rule.onAllNodes(swatch).fetchSemanticsNodes().isEmpty() }
        // (150, 180) px is about square (5.8, 6.9), on none of the four items; the later Delete
        // removes only Ann and p1, which shows that Bob is no longer selected.
        tap(scenario, 150f, 180f)
        // Ann and the 2 x 1 prop: with two props on the stage, duplicating a prop needs the paid version.
        tap(scenario, 78f, 104f)
        // (160, 50) px hits the 2 x 1 prop at square (6, 2).
        tap(scenario, 160f, 50f)
        waitFor { rule.onAllNodesWithText("Duplicate").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Duplicate").performClick()
        waitFor { rule.onAllNodesWithText("Unlimited props").fetchSemanticsNodes().isNotEmpty() }
        // Dismissing the paywall must leave the stored formation unchanged.
        rule.onNodeWithText("Not now").performClick()
        // Still two dancers and two props, so no copy was stored.
        assertEquals(2 to 2, formation(id).let { it.dancerDict.size to it.propDict.size })
        // Delete takes both out.
        rule.onNodeWithText("Delete").performClick()
        // The remaining keys show that only the selected pair was removed.
        waitFor { formation(id).let { it.dancerDict.keys == setOf("d2") && it.propDict.keys == setOf("p2") } }
        // With one prop left, Bob and the other prop are duplicated half a square down and right.
        tap(scenario, 150f, 180f)
        tap(scenario, 208f, 104f)
        // (260, 156) px is p2 at square (10, 6).
        tap(scenario, 260f, 156f)
        waitFor { rule.onAllNodesWithText("Duplicate").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Duplicate").performClick()
        // Each copy gets a fresh id, so the copies are told apart from the originals by id below.
        waitFor { formation(id).let { it.dancerDict.size == 2 && it.propDict.size == 2 } }
        val stored = formation(id)
        val dancerCopy = stored.dancerDict.values.single { it!!.id != "d2" }!!
        val propCopy = stored.propDict.values.single { it!!.id != "p2" }!!
        // Bob moves from (8, 4) to (8.5, 4.5) and p2 from (10, 6) to (10.5, 6.5), so both copies
        // are offset by +0.5 on each axis.
        assertEquals(listOf(8.5f, 4.5f, 10.5f, 6.5f), listOf(dancerCopy.xCoordinate, dancerCopy.yCoordinate, propCopy.xCoordinate, propCopy.yCoordinate))
        // The copy keeps Bob's name, stored in the choreography's name map under the copy's new
        // id.
        assertEquals("Bob", repository.getChoreography(id)!!.dancerNames[dancerCopy.id])
    }

    /**
     * Only the 2 x 1 prop is selected throughout, so p2 is the control for the edits.
     */
    @Test
    fun theRatioLockAndThePropSheetEditTheSelectedProp() = launch { scenario, id ->
        tap(scenario, 160f, 50f)
        waitFor { rule.onAllNodesWithText("Lock ratio").fetchSemanticsNodes().isNotEmpty() }
        // The ratio lock is awaited as stored before the sheet opens, and is checked again at the
        // end to show that the sheet's edits keep it.
        rule.onNodeWithText("Lock ratio").performClick()
        waitFor { formation(id).propDict["p1"]!!.isAspectRatioLocked }
        // The labels button opens the prop's sheet: corner radius and opacity sliders under the palette.
        rule.onNodeWithText("Labels").performClick()
        // Sliders are found by their SetProgress action, and the sheet must show exactly two.
        val sliders = SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress)
        waitFor { rule.onAllNodes(sliders).fetchSemanticsNodes().size == 2 }
        // In order, the corner radius is set to 0.25 and the opacity to 0.5, both through
        // semantics rather than by dragging.
        rule.onAllNodes(sliders)[0].performSemanticsAction(SemanticsActions.SetProgress) { it(0.25f) }
        rule.onAllNodes(sliders)[1].performSemanticsAction(SemanticsActions.SetProgress) { it(0.5f) }
        // The first swatch again, giving E57373.
        rule.onAllNodes(swatch)[0].performClick()
        waitFor { formation(id).propDict["p1"]!!.let { it.cornerRadius == 0.25f && it.opacity == 0.5f && it.isAspectRatioLocked && it.colorHex == "E57373" } }
        // The unselected prop keeps full opacity.
        assertEquals(1f, formation(id).propDict["p2"]!!.opacity)
    }

    /**
     * Works through the drawer alone, with no taps on the stage.
     */
    @Test
    fun theDrawersDancerListSelectsAndRemovesDancers() = launch { scenario, id ->
        rule.onNodeWithContentDescription("choreography settings button").performClick()
        waitFor { rule.onAllNodesWithText("Dancers in formation").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Dancers in formation").performClick()
        waitFor { rule.onAllNodesWithText("Bob").fetchSemanticsNodes().isNotEmpty() }
        // Tapping a name in the list selects that dancer on the stage.
        rule.onNodeWithText("Bob").performClick()
        // The selection must hold Bob alone.
        waitFor { fragment(scenario).dancerPositionViewModel.dancerSelectionState.value.keys == setOf("d2") }
        // The first remove button belongs to Ann, who is first in the dancer order; the stored
        // keys below confirm it.
        rule.onAllNodesWithContentDescription("Remove dancer button")[0].performClick()
        waitFor { formation(id).dancerDict.keys == setOf("d2") }
        // Ann's row leaves the list once her removal is stored.
        waitFor { rule.onAllNodesWithText("Ann").fetchSemanticsNodes().isEmpty() }
    }
}
