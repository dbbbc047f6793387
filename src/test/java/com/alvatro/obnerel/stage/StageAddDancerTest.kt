/*
 * Exercises adding dancers to the stage editor and editing one from the dancer list, checking both
 * the drawn DancerViews and what the repository stores. Each test goes through launch, which
 * stores the choreography, starts StageActivity in the given mode and waits until the DancerView
 * count equals the first formation's dancer count before the test body runs. An addition is then
 * confirmed in layers: waitForDancers for the views, assertStored or direct repository reads for
 * the formations, and labels for the visible name text. Stage touches go through tap, which
 * dispatches raw MotionEvents to the dancer container rather than Compose input.
 */
package com.alvatro.obnerel.stage

import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.choreography.repo.ChoreographyRepository
import app.main.AppComponent
import com.alvatro.obnerel.ObnerelApp
import com.alvatro.obnerel.domain.model.choreography.Choreography
import com.alvatro.obnerel.domain.model.choreography.Dancer
import com.alvatro.obnerel.domain.model.choreography.Formation
import com.alvatro.obnerel.presentation.stage.StageActivity
import com.alvatro.obnerel.presentation.stage.dancer.DancerView
import io.realm.kotlin.ext.realmDictionaryOf
import io.realm.kotlin.ext.realmListOf
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Add a dancer (toolbar, tap in add mode) and rename one. */
@RunWith(RobolectricTestRunner::class)
class StageAddDancerTest {
    /**
     * An empty compose rule, attached to the activity that ActivityScenario launches.
     */
    @get:Rule
    val rule = createEmptyComposeRule()

    /**
     * Getters, so the app and the repository are looked up on every use rather than held in
     * fields.
     */
    private val app get() = ApplicationProvider.getApplicationContext<ObnerelApp>()
    private val repository get() = (app.c() as AppComponent).provider5.get() as ChoreographyRepository

    /** Two dancers (Ann, Bob) in two formations, opened as the home screen opens it. */
    private fun launch(mode: String, block: (ActivityScenario<StageActivity>, String) -> Unit) = launch(
        mode,
        Choreography(
            title = "Summer routine",
            dancerIdOrder = realmListOf("d1", "d2"),
            dancerNames = realmDictionaryOf("d1" to "Ann", "d2" to "Bob"),
            formations = realmListOf(
                Formation(title = "Intro", dancerDict = realmDictionaryOf("d1" to Dancer("d1", "FF0000", 3f, 4f), "d2" to Dancer("d2", "00FF00", 8f, 4f))),
                Formation(title = "Verse", dancerDict = realmDictionaryOf("d1" to Dancer("d1", "FF0000", 4f, 4f), "d2" to Dancer("d2", "00FF00", 9f, 4f))),
            ),
            horizontalSquares = 12,
            verticalSquares = 8,
        ),
        block,
    )

    /**
     * Stores the choreography before launch; the block gets the id so it can read back what the
     * editor stored.
     */
    private fun launch(mode: String, choreography: Choreography, block: (ActivityScenario<StageActivity>, String) -> Unit) {
        repository.saveIfMissing(choreography)
        val intent = stageIntent(app, choreography.id, mode)
        ActivityScenario.launch<StageActivity>(intent).use { scenario ->
            waitForDancers(scenario, choreography.formations[0].dancerDict.size)
            // Runs only after the first formation's dancers are all drawn, e.g. 2 for Ann and Bob.
            block(scenario, choreography.id)
        }
    }

    /**
     * Polled by waitUntil: each pass counts DancerViews on the main thread through onActivity and
     * compares with count, e.g. 3 after one addition to Ann and Bob.
     */
    private fun waitForDancers(scenario: ActivityScenario<StageActivity>, count: Int) {
        rule.waitUntil(10_000) {
            var n = 0
            scenario.onActivity { n = views<DancerView>(it.window.decorView).size }
            n == count
        }
    }

    /**
     * Texts of the visible TextViews only, so a name counts once it is actually shown.
     */
    private fun labels(scenario: ActivityScenario<StageActivity>): List<String> {
        var texts = emptyList<String>()
        scenario.onActivity { a ->
            texts = views<TextView>(a.window.decorView).filter { it.visibility == View.VISIBLE }.map { it.text.toString() }
        }
        return texts
    }

    /** The new dancer is in every stored formation, under the next name. */
    private fun assertStored(id: String, name: String) {
        // The wait expects exactly 3 dancers in every formation, so it fits only the two-dancer
        // choreography after one addition.
        rule.waitUntil(5_000) {
            val stored = repository.getChoreography(id)!!
            stored.formations.all { it.dancerDict.size == 3 } && name in stored.dancerNames.values
        }
        val stored = repository.getChoreography(id)!!
        // single fails when no name or more than one name equals name, so the new dancer's id is
        // found unambiguously.
        val newId = stored.dancerNames.entries.single { it.value == name }.key
        // Checks by that id, not just by the count, that each formation holds the same new dancer.
        assert(stored.formations.all { it.dancerDict[newId] != null })
    }

    @Test
    fun toolbarAddDancerAddsTheNextDancerToTheStageAndEveryFormation() = launch("editChoreographyMode") { scenario, id ->
        rule.onNodeWithContentDescription("add dancer button").performClick()
        // Ann, Bob and the new dancer.
        waitForDancers(scenario, 3)
        // Dancer 3 follows the two existing dancers.
        assertStored(id, "Dancer 3")
        rule.waitUntil(5_000) { "Dancer 3" in labels(scenario) }
        // The first free cell of the walk from (1, 1).
        val added = repository.getChoreography(id)!!.formations.first().dancerDict.values.single { it!!.id !in setOf("d1", "d2") }!!
        // Ann at (3, 4) and Bob at (8, 4) leave (1, 1) free, so the new dancer takes it.
        assertEquals(1f to 1f, added.xCoordinate to added.yCoordinate)
    }

    /** With row 1 taken from (1, 1) to the side stage's left edge, the walk goes on at the right end of row 0. */
    @Test
    fun theWalkPastTheLeftEdgeGoesOnAtTheEndOfThePreviousRow() {
        // Four dancers t-2, t-1, t0 and t1 fill row 1 from x = -2 to 1, including the walk's start
        // at (1, 1).
        val taken = (-2..1).map { Dancer("t$it", "FF0000", it.toFloat(), 1f) }
        // Names equal the ids; assertStored is not used here since it expects 3 dancers.
        val choreography = Choreography(
            title = "Full row",
            dancerIdOrder = realmListOf(*taken.map { it.id }.toTypedArray()),
            dancerNames = realmDictionaryOf(*taken.map { it.id to it.id }.toTypedArray()),
            formations = realmListOf(Formation(title = "Intro", dancerDict = realmDictionaryOf(*taken.map { it.id to it }.toTypedArray()))),
            horizontalSquares = 12,
            verticalSquares = 8,
        )
        // launch waits for the 4 stored dancers before the block runs.
        launch("editChoreographyMode", choreography) { scenario, id ->
            rule.onNodeWithContentDescription("add dancer button").performClick()
            // The 4 taken dancers plus the new one.
            waitForDancers(scenario, 5)
            rule.waitUntil(5_000) { repository.getChoreography(id)!!.formations[0].dancerDict.size == 5 }
            // The only dancer whose id is not among the taken ids is the new one.
            val added = repository.getChoreography(id)!!.formations[0].dancerDict.values.single { it!!.id !in taken.map { t -> t.id } }!!
            // Row 1 has no free cell from x = 1 down to -2, so the walk moves to row 0 and starts
            // at its right end, x = 14 on this 12-square stage.
            assertEquals(14f to 0f, added.xCoordinate to added.yCoordinate)
        }
    }

    @Test
    fun tapOnTheStageInAddModeAddsADancer() = launch("newChoreographyMode") { scenario, id ->
        scenario.onActivity { activity ->
            val container = views<ViewGroup>(activity.window.decorView).single { it.id == com.alvatro.obnerel.R.id.dancerContainer }
            // A tap at 26 × 6 = 156, 26 × 2 = 52 px in the container; newChoreographyMode is the
            // add mode here, so the tap adds a dancer.
            tap(container, 26f * 6, 26f * 2)
        }
        waitForDancers(scenario, 3)
        // Dancer 3 must be stored in both formations, not only drawn.
        assertStored(id, "Dancer 3")
    }

    /** A tap on Ann in the drawer's dancer list opens her sheet, to rename and recolour her. */
    @Test
    fun renamingAndRecolouringADancerFromTheDancerList() = launch("editChoreographyMode") { scenario, id ->
        rule.onNodeWithContentDescription("choreography settings button").performClick()
        // The drawer entry appears only after the settings click recomposes, so the test waits
        // before clicking it.
        rule.waitUntil(5_000) { rule.onAllNodesWithText("Dancers in formation").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Dancers in formation").performClick()
        rule.waitUntil(5_000) { rule.onAllNodesWithText("Ann").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Ann").performClick()
        // Ann's sheet is recognised by an editable field holding her name.
        rule.waitUntil(5_000) { rule.onAllNodes(hasSetTextAction() and hasText("Ann")).fetchSemanticsNodes().isNotEmpty() }
        // performTextReplacement swaps the whole text, so the field holds exactly Annabelle.
        rule.onNode(hasSetTextAction() and hasText("Ann")).performTextReplacement("Annabelle")
        // The rename is checked first in the store under d1, then in the stage's visible labels.
        rule.waitUntil(5_000) { repository.getChoreography(id)!!.dancerNames["d1"] == "Annabelle" }
        rule.waitUntil(5_000) { "Annabelle" in labels(scenario) }
        // 31 characters are refused: name and label stay.
        rule.onNode(hasSetTextAction() and hasText("Annabelle")).performTextReplacement("A".repeat(31))
        // A refused edit changes nothing to wait for, so waitForIdle lets it settle before the
        // store and labels are read.
        rule.waitForIdle()
        assertEquals("Annabelle", repository.getChoreography(id)!!.dancerNames["d1"])
        assert("Annabelle" in labels(scenario))
        // The first swatch of the sheet's palette (the lazy row beside the name field) recolours Ann alone.
        val swatch = hasClickAction() and hasAnyAncestor(hasScrollToIndexAction() and hasAnyAncestor(hasAnyDescendant(hasSetTextAction())))
        // Index 0 is the first swatch in composed order.
        rule.onAllNodes(swatch)[0].performClick()
        // E57373 is the colour the first swatch gives; only formation 0 is read.
        rule.waitUntil(5_000) { repository.getChoreography(id)!!.formations[0].dancerDict["d1"]!!.colorHex == "E57373" }
        // Bob keeps 00FF00, which shows the swatch applied to Ann alone.
        assertEquals("00FF00", repository.getChoreography(id)!!.formations[0].dancerDict["d2"]!!.colorHex)
    }

    /** A finger down and up at ([x], [y]) of [container]. */
    private fun tap(container: ViewGroup, x: Float, y: Float) {
        // One timestamp for both events, used as downTime and eventTime, so down and up happen at
        // the same instant.
        val t = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // Metastate 0: no modifier keys held.
            val event = MotionEvent.obtain(t, t, action, x, y, 0)
            // Dispatched straight to the container, so the caller has to be on the main thread, as
            // inside onActivity.
            container.dispatchTouchEvent(event)
            // Returns the event to MotionEvent's pool once it has been dispatched.
            event.recycle()
        }
    }

    /**
     * reified T lets filterIsInstance keep views of type T at runtime.
     */
    private inline fun <reified T : View> views(root: View): List<T> = allViews(root).filterIsInstance<T>()
}
