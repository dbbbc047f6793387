/*
 * Robolectric tests of selection and movement on the 2D stage. launch stores a 12 x 8 choreography
 * holding Ann (3, 4), Bob (8, 4), any extra dancers and a 2 x 1 prop centred at (6, 2). It then
 * starts StageActivity and waits until every dancer view is laid out. Gestures reach the stage in
 * two ways: touch and tap build MotionEvents in dancer-container pixels, 26 per square, and
 * dispatch them straight to that view. performTouchInput on the compose root sends fingers at
 * offsets measured from the content view. Results are read from the fragment's
 * dancerPositionViewModel, its view maps, the on-screen counts and the stored formations.
 */
package com.alvatro.obnerel.stage

import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.click
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.pinch
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.choreo.ui.StageViewModel
import app.choreography.repo.ChoreographyRepository
import app.main.AppComponent
import com.alvatro.obnerel.ObnerelApp
import com.alvatro.obnerel.domain.model.choreography.Choreography
import com.alvatro.obnerel.domain.model.choreography.Dancer
import com.alvatro.obnerel.domain.model.choreography.Formation
import com.alvatro.obnerel.domain.model.choreography.Prop
import com.alvatro.obnerel.presentation.stage.StageActivity
import com.alvatro.obnerel.presentation.stage.container.StageScrollFragment
import com.alvatro.obnerel.presentation.stage.dancer.DancerView
import io.realm.kotlin.ext.realmDictionaryOf
import io.realm.kotlin.ext.realmListOf
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper

/** Tap to select a dancer, tap empty stage to clear, drag the selected dancer. */
@RunWith(RobolectricTestRunner::class)
class StageSelectTest {
    /**
     * Empty rule: it drives and waits on the compose nodes of the activity the scenario launches.
     */
    @get:Rule
    val rule = createEmptyComposeRule()

    private val app get() = ApplicationProvider.getApplicationContext<ObnerelApp>()
    private val repository get() = (app.c() as AppComponent).provider5.get() as ChoreographyRepository

    /**
     * Extra dancers join only the formation's dancerDict; dancerIdOrder and dancerNames keep just
     * d1 and d2.
     */
    private fun launch(vararg extra: Dancer, block: (ActivityScenario<StageActivity>, Choreography) -> Unit) {
        val formation = Formation(
            title = "Intro",
            dancerDict = realmDictionaryOf("d1" to Dancer("d1", "FF0000", 3f, 4f), "d2" to Dancer("d2", "00FF00", 8f, 4f), *extra.map { it.id to it }.toTypedArray()),
            propDict = realmDictionaryOf("p1" to Prop(id = "p1", xCoordinate = 6f, yCoordinate = 2f, width = 2f, height = 1f)),
        )
        // With 26 px squares, a point (x, y) in squares sits at (26x, 26y) container pixels, which
        // is where the tests' pixel figures come from.
        val choreography = Choreography(
            title = "Summer routine",
            dancerIdOrder = realmListOf("d1", "d2"),
            propIdOrder = realmListOf("p1"),
            dancerNames = realmDictionaryOf("d1" to "Ann", "d2" to "Bob"),
            formations = realmListOf(formation),
            horizontalSquares = 12,
            verticalSquares = 8,
        )
        repository.saveIfMissing(choreography)
        val intent = stageIntent(app, choreography.id)
        ActivityScenario.launch<StageActivity>(intent).use { scenario ->
            rule.waitUntil(10_000) {
                var ready = false
                // Counts DancerViews with a non-zero width, so the wait covers layout, not just
                // creation; the count must reach two plus the extras.
                scenario.onActivity { ready = views<DancerView>(it.window.decorView).count { v -> v.width > 0 } == 2 + extra.size }
                ready
            }
            block(scenario, choreography)
        }
    }

    /**
     * single() fails unless exactly one StageScrollFragment is attached.
     */
    private fun fragment(activity: StageActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<StageScrollFragment>().single()

    /**
     * The ids of the selected dancers, taken from the keys of the view model's dancer selection
     * map; selected props live in a separate map.
     */
    private fun selection(activity: StageActivity): Set<String> =
        fragment(activity).dancerPositionViewModel.dancerSelectionState.value.keys

    /** Touch events at container coordinates (x, y) dispatched to the dancer container. */
    private fun touch(container: View, vararg steps: Triple<Int, Float, Float>) {
        // One downTime is shared by every step, so the events read as one gesture rather than
        // separate ones.
        val downTime = SystemClock.uptimeMillis()
        for ((action, x, y) in steps) {
            // Coordinates are container pixels; metaState 0 means no modifier keys.
            val event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, x, y, 0)
            container.dispatchTouchEvent(event)
            // recycle hands the event back to the pool once dispatch has returned.
            event.recycle()
            // Runs everything posted to the main looper before the next event, so work posted by
            // one step is done before the next step arrives.
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /**
     * A down and an up at the same point with no move between them.
     */
    private fun tap(container: View, x: Float, y: Float) =
        touch(container, Triple(MotionEvent.ACTION_DOWN, x, y), Triple(MotionEvent.ACTION_UP, x, y))

    /** Ann (3, 4) is dragged by (40, 20) px: (118, 124) is (4.54, 4.77) squares, snapped to (4.5, 5.0). */
    private fun dragAnnBy40And20(scenario: ActivityScenario<StageActivity>) = scenario.onActivity {
        // Down on Ann at (78, 104) = (3 x 26, 4 x 26), then two moves of (20, 10) px each, then up
        // at the end point.
        touch(
            fragment(it).binding!!.dancerContainer,
            Triple(MotionEvent.ACTION_DOWN, 78f, 104f),
            Triple(MotionEvent.ACTION_MOVE, 98f, 114f),
            Triple(MotionEvent.ACTION_MOVE, 118f, 124f),
            Triple(MotionEvent.ACTION_UP, 118f, 124f),
        )
    }

    /**
     * Pixel places used: Ann at (78, 104) and Bob at (208, 104). The prop spans 130..182 by 39..65
     * px, so (160, 50) lies on it. At (150, 180), about (5.8, 6.9) squares, nothing stands.
     */
    @Test
    fun tapSelectsADancerAndTapOnEmptyStageClears() = launch { scenario, _ ->
        // Ann stands at (3, 4) squares of 26 px.
        scenario.onActivity { tap(fragment(it).binding!!.dancerContainer, 78f, 104f) }
        scenario.onActivity {
            // Only d1: a tap on an unselected dancer adds it and selects nothing else.
            assertEquals(setOf("d1"), selection(it))
            // The dancer view shows its selection ring.
            assertEquals(listOf(true, false), fragment(it).dancerViews.values.map { view -> view.itemSelected })
        }
        // The count is shown by a compose node, so the test waits for it through the rule instead
        // of reading it at once.
        rule.waitUntil(5_000) { rule.onAllNodesWithText("1 dancer").fetchSemanticsNodes().isNotEmpty() }
        // A tap on Bob (8, 4) whose finger slips 2 px stays a tap (below the drag slop): Bob joins the selection.
        scenario.onActivity {
            touch(
                fragment(it).binding!!.dancerContainer,
                Triple(MotionEvent.ACTION_DOWN, 208f, 104f),
                Triple(MotionEvent.ACTION_MOVE, 210f, 104f),
                Triple(MotionEvent.ACTION_UP, 210f, 104f),
            )
        }
        // d1 stays: a tap on a second dancer adds to the selection instead of replacing it.
        scenario.onActivity { assertEquals(setOf("d1", "d2"), selection(it)) }
        rule.waitUntil(5_000) { rule.onAllNodesWithText("2 dancers").fetchSemanticsNodes().isNotEmpty() }
        // The prop (a 2 x 1 rectangle centred at (6, 2)) is tapped through the dancer layer too.
        scenario.onActivity { tap(fragment(it).binding!!.dancerContainer, 160f, 50f) }
        scenario.onActivity {
            // The prop goes into propSelectionState, a map apart from the dancer selection.
            assertEquals(setOf("p1"), fragment(it).dancerPositionViewModel.propSelectionState.value.keys)
            assertEquals(true, fragment(it).propViews["p1"]!!.itemSelected)
        }
        rule.waitUntil(5_000) { rule.onAllNodesWithText("1 prop").fetchSemanticsNodes().isNotEmpty() }
        // The tap on empty stage at (150, 180) clears dancers and props alike.
        scenario.onActivity { tap(fragment(it).binding!!.dancerContainer, 150f, 180f) }
        scenario.onActivity {
            assertEquals(emptySet<String>(), selection(it))
            assertEquals(emptySet<String>(), fragment(it).dancerPositionViewModel.propSelectionState.value.keys)
            // The expected lists assume dancerViews yields Ann before Bob.
            assertEquals(listOf(false, false), fragment(it).dancerViews.values.map { view -> view.itemSelected })
        }
        // The prop's ring clears once the pending z-order write of its selection has returned.
        rule.waitUntil(5_000) {
            var cleared = false
            scenario.onActivity { cleared = !fragment(it).propViews["p1"]!!.itemSelected }
            cleared
        }
        // The panel's count text goes away once nothing is selected.
        rule.waitUntil(5_000) { rule.onAllNodesWithText("2 dancers").fetchSemanticsNodes().isEmpty() }
    }

    /**
     * Only Ann is selected, so Bob must still stand at x 8 after the drag.
     */
    @Test
    fun draggingTheSelectedDancerStoresItsSnappedPosition() = launch { scenario, choreography ->
        scenario.onActivity { tap(fragment(it).binding!!.dancerContainer, 78f, 104f) }
        dragAnnBy40And20(scenario)
        // Ann's stored x leaves 3 only when the end of the drag is written, so this waits for that
        // write.
        rule.waitUntil(10_000) {
            repository.getChoreography(choreography.id)!!.formations[0].dancerDict["d1"]!!.xCoordinate != 3f
        }
        val stored = repository.getChoreography(choreography.id)!!.formations[0].dancerDict
        // The 0.001 tolerance shows the stored value is the snapped 4.5, not the raw 4.54.
        assertEquals(4.5f, stored["d1"]!!.xCoordinate, 0.001f)
        assertEquals(5.0f, stored["d1"]!!.yCoordinate, 0.001f)
        assertEquals(8f, stored["d2"]!!.xCoordinate, 0.001f)
    }

    @Test
    fun draggingOneOfTwoSelectedDancersMovesBoth() = launch { scenario, choreography ->
        scenario.onActivity { tap(fragment(it).binding!!.dancerContainer, 78f, 104f) }
        // The second tap adds Bob, so both are selected before the drag starts on Ann.
        scenario.onActivity { tap(fragment(it).binding!!.dancerContainer, 208f, 104f) }
        dragAnnBy40And20(scenario)
        // Bob's x leaving 8 shows the drag moved the whole selection, not just the dancer under
        // the finger.
        rule.waitUntil(10_000) {
            repository.getChoreography(choreography.id)!!.formations[0].dancerDict["d2"]!!.xCoordinate != 8f
        }
        val stored = repository.getChoreography(choreography.id)!!.formations[0].dancerDict
        // Bob gets Ann's shift: (8, 4) plus (1.54, 0.77) squares gives (9.54, 4.77), stored as
        // (9.5, 5.0).
        assertEquals(listOf(4.5f, 5.0f, 9.5f, 5.0f), listOf(stored["d1"]!!.xCoordinate, stored["d1"]!!.yCoordinate, stored["d2"]!!.xCoordinate, stored["d2"]!!.yCoordinate))
    }

    @Test
    fun draggingARectangleOnTheEmptyStageSelectsTheDancersInside() = launch { scenario, _ ->
        // Window corners of Ann and Bob (side by side on row 4); the prop stands two squares higher.
        var from = Offset.Zero
        var to = Offset.Zero
        scenario.onActivity {
            // Window positions minus the content view's position give offsets from the content
            // view's corner, the frame these root touches are placed in.
            val root = IntArray(2).also { l -> it.findViewById<View>(android.R.id.content)!!.getLocationInWindow(l) }
            // The destructuring takes dancerViews in iteration order, Ann first.
            val (ann, bob) = fragment(it).dancerViews.values.map { view -> IntArray(2).also { l -> view.getLocationInWindow(l) } }
            from = Offset(ann[0] - root[0] - 12f, ann[1] - root[1] - 12f)
            to = Offset(bob[0] - root[0] + 24f, bob[1] - root[1] + 24f)
        }
        rule.onRoot().performTouchInput {
            down(from)
            // Two moves rather than one, so the rectangle grows over more than one event.
            moveTo(from + (to - from) / 3f)
            moveTo(to)
        }
        // The finger is still down here: the selection must follow the rectangle while it is being
        // drawn.
        rule.waitUntil(5_000) {
            var both = false
            scenario.onActivity { both = selection(it) == setOf("d1", "d2") }
            both
        }
        rule.onRoot().performTouchInput { up() }
        scenario.onActivity {
            // The rectangle took in no prop, though the prop stands only two squares above the
            // dancers.
            assertEquals(emptySet<String>(), fragment(it).dancerPositionViewModel.propSelectionState.value.keys)
            // The rectangle is dropped once the finger lifts; the selection stays.
            assertEquals(null, fragment(it).dancerPositionViewModel.transformFlow.value.multiSelectRect)
            assertEquals(setOf("d1", "d2"), selection(it))
        }
    }

    @Test
    fun aRectangleSwungFromOneDancerToTheOtherSelectsTheOther() = launch { scenario, _ ->
        // Drawn from above the gap between Ann and Bob, first down-left over Ann, then down-right over Bob.
        var start = Offset.Zero
        var overAnn = Offset.Zero
        var overBob = Offset.Zero
        // The centres come from each view's window position plus half its size; start is 30 px
        // above the midpoint of Ann and Bob.
        scenario.onActivity {
            val root = IntArray(2).also { l -> it.findViewById<View>(android.R.id.content)!!.getLocationInWindow(l) }
            val (ann, bob) = listOf("d1", "d2").map { id ->
                val view = fragment(it).dancerViews[id]!!
                IntArray(2).also { l -> view.getLocationInWindow(l) }.let { l -> Offset(l[0] - root[0] + view.width / 2f, l[1] - root[1] + view.height / 2f) }
            }
            // From start, overAnn (30 px left of and below Ann's centre) spans a rectangle over
            // Ann alone. Moving on to overBob (30 px right of and below Bob's centre) spans one
            // over Bob alone, since Ann's centre then lies left of start.
            start = (ann + bob) / 2f - Offset(0f, 30f)
            overAnn = ann + Offset(-30f, 30f)
            overBob = bob + Offset(30f, 30f)
        }
        rule.onRoot().performTouchInput {
            down(start)
            moveTo(start + (overAnn - start) / 3f)
            moveTo(overAnn)
        }
        rule.waitUntil(5_000) { var s = emptySet<String>(); scenario.onActivity { s = selection(it) }; s == setOf("d1") }
        rule.onRoot().performTouchInput { moveTo(overBob) }
        // Only d2: the rectangle's selection replaces the one it made a moment earlier instead of
        // adding to it.
        rule.waitUntil(5_000) { var s = emptySet<String>(); scenario.onActivity { s = selection(it) }; s == setOf("d2") }
        rule.onRoot().performTouchInput { up() }
    }

    /**
     * d3 at (10, 7) lies outside the rectangle over Ann and Bob, so an exact match on d1 and d2
     * also shows that d3 was left out.
     */
    @Test
    fun aRectangleAfterATapAndAClearingTapSelectsTheDancersInside() = launch(Dancer("d3", "0000FF", 10f, 7f)) { scenario, _ ->
        // All through the screen's root as a finger: Ann is tapped, the empty
        // stage is tapped, then a rectangle spans Ann and Bob.
        var ann = Offset.Zero
        var empty = Offset.Zero
        var from = Offset.Zero
        var to = Offset.Zero
        scenario.onActivity {
            val root = IntArray(2).also { l -> it.findViewById<View>(android.R.id.content)!!.getLocationInWindow(l) }
            // at turns a point inside a view into an offset from the content view's corner.
            fun at(view: View, x: Float, y: Float) = IntArray(2).also { l -> view.getLocationInWindow(l) }.let { l -> Offset(l[0] - root[0] + x, l[1] - root[1] + y) }
            val (annView, bobView) = listOf("d1", "d2").map { id -> fragment(it).dancerViews[id]!! }
            ann = at(annView, annView.width / 2f, annView.height / 2f)
            // (150, 180) container pixels is about (5.8, 6.9) squares, where no dancer stands.
            empty = at(fragment(it).binding!!.dancerContainer, 150f, 180f)
            from = at(annView, -12f, -12f)
            to = at(bobView, 24f, 24f)
        }
        rule.onRoot().performTouchInput { click(ann) }
        rule.waitUntil(5_000) { var s = emptySet<String>(); scenario.onActivity { s = selection(it) }; s == setOf("d1") }
        rule.onRoot().performTouchInput { click(empty) }
        // The placeholder is non-empty, so the wait cannot pass before onActivity has written the
        // real selection.
        rule.waitUntil(5_000) { var s = setOf("?"); scenario.onActivity { s = selection(it) }; s.isEmpty() }
        // Down, moves and up in one input block: this rectangle is checked only after the finger
        // lifts.
        rule.onRoot().performTouchInput {
            down(from)
            moveTo(from + (to - from) / 3f)
            moveTo(to)
            up()
        }
        rule.waitUntil(5_000) {
            var both = false
            scenario.onActivity { both = selection(it) == setOf("d1", "d2") }
            both
        }
    }

    /**
     * d3 (3, 7) and d4 (10, 7) share Ann's colour FF0000; Bob's is 00FF00.
     */
    @Test
    fun theSelectionToolsSelectTheSameColourAndKeepOnlyTheDancers() = launch(Dancer("d3", "FF0000", 3f, 7f), Dancer("d4", "FF0000", 10f, 7f)) { scenario, _ ->
        // Ann (3, 4) and the red dancer at (3, 7): two dancers show the selection toolbar.
        scenario.onActivity { tap(fragment(it).binding!!.dancerContainer, 78f, 104f) }
        // (78, 182) is d3, at (3 x 26, 7 x 26).
        scenario.onActivity { tap(fragment(it).binding!!.dancerContainer, 78f, 182f) }
        rule.waitUntil(5_000) { rule.onAllNodesWithText("Same color").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Same color").performClick()
        rule.waitUntil(5_000) {
            var all = false
            // Same color adds d4, the remaining dancer of that colour, and leaves Bob out.
            scenario.onActivity { all = selection(it) == setOf("d1", "d3", "d4") }
            all
        }
        // With the prop selected too, the panel's dancer count keeps only the dancers.
        scenario.onActivity { tap(fragment(it).binding!!.dancerContainer, 160f, 50f) }
        rule.waitUntil(5_000) { rule.onAllNodesWithText("1 prop").fetchSemanticsNodes().isNotEmpty() }
        // Tapping the count should drop the prop from the selection while the three dancers stay,
        // which the wait below checks.
        rule.onNodeWithText("3 dancers").performClick()
        rule.waitUntil(5_000) {
            var dancersOnly = false
            scenario.onActivity {
                dancersOnly = fragment(it).dancerPositionViewModel.propSelectionState.value.isEmpty() && selection(it) == setOf("d1", "d3", "d4")
            }
            dancersOnly
        }
    }

    /**
     * Only Ann is selected, so only she moves.
     */
    @Test
    fun aDancerDroppedOffTheStageGoesToTheNearestFreePointOnIt() = launch { scenario, choreography ->
        scenario.onActivity { tap(fragment(it).binding!!.dancerContainer, 78f, 104f) }
        // Dragged 150 px up, above the stage: it lands on the nearest free grid point, (3, 0).
        scenario.onActivity {
            touch(
                fragment(it).binding!!.dancerContainer,
                Triple(MotionEvent.ACTION_DOWN, 78f, 104f),
                Triple(MotionEvent.ACTION_MOVE, 78f, 60f),
                Triple(MotionEvent.ACTION_MOVE, 78f, -46f),
                Triple(MotionEvent.ACTION_UP, 78f, -46f),
            )
        }
        rule.waitUntil(10_000) {
            // Ann's y leaves 4 only once the drop's new place is stored.
            repository.getChoreography(choreography.id)!!.formations[0].dancerDict["d1"]!!.yCoordinate != 4f
        }
        val stored = repository.getChoreography(choreography.id)!!.formations[0].dancerDict["d1"]!!
        assertEquals(3f, stored.xCoordinate, 0.001f)
        assertEquals(0f, stored.yCoordinate, 0.001f)
    }

    @Test
    fun aTwoFingerPinchZoomsTheStage() = launch { scenario, _ ->
        var before = 0f
        // realZoom before the gesture is the baseline the wait compares against.
        scenario.onActivity { before = fragment(it).binding!!.zoomLayout.realZoom }
        rule.onRoot().performTouchInput {
            // The two fingers start 40 px apart, either side of the root's centre, and end 300 px
            // apart, a spread of 7.5 times.
            pinch(center - Offset(20f, 0f), center - Offset(150f, 0f), center + Offset(20f, 0f), center + Offset(150f, 0f))
        }
        rule.waitUntil(5_000) {
            var zoomed = false
            scenario.onActivity {
                // Both must hold: a zoom above 1.2 times the start, and the view model's stagePan
                // equal to the layout's pan.
                val zoomLayout = fragment(it).binding!!.zoomLayout
                // The zoom layout reports its moves to the stage (handleMove -> onStageMove).
                zoomed = zoomLayout.realZoom > before * 1.2f && fragment(it).dancerPositionViewModel.stagePan.value == zoomLayout.pan
            }
            zoomed
        }
    }

    @Test
    fun draggingTheSelectedPropStoresItsNewPosition() = launch { scenario, choreography ->
        // The prop (centred at (6, 2)) is selected by a tap, then dragged on the screen.
        scenario.onActivity { tap(fragment(it).binding!!.dancerContainer, 160f, 50f) }
        // zoom starts at 1 and is replaced by the layout's realZoom before any use.
        var from = Offset.Zero
        var zoom = 1f
        scenario.onActivity {
            val root = IntArray(2).also { l -> it.findViewById<View>(android.R.id.content)!!.getLocationInWindow(l) }
            val prop = fragment(it).propViews["p1"]!!
            val location = IntArray(2).also { l -> prop.getLocationInWindow(l) }
            // View sizes are in unscaled stage pixels, so they and the drag distances are
            // multiplied by the zoom to get screen offsets.
            zoom = fragment(it).binding!!.zoomLayout.realZoom
            // From the prop's middle: its corners hold the selection box's handles.
            from = Offset(location[0] - root[0] + prop.width * zoom / 2, location[1] - root[1] + prop.height * zoom / 2)
        }
        // Two squares (52 stage px) right and one down, at the stage's zoom.
        rule.onRoot().performTouchInput {
            down(from)
            // The halfway point comes first: one square right and half a square down.
            moveTo(from + Offset(26f * zoom, 13f * zoom))
            moveTo(from + Offset(52f * zoom, 26f * zoom))
            up()
        }
        rule.waitUntil(10_000) {
            // The prop's stored x leaves 6 only once the end of the drag is written.
            repository.getChoreography(choreography.id)!!.formations[0].propDict["p1"]!!.xCoordinate != 6f
        }
        val stored = repository.getChoreography(choreography.id)!!.formations[0].propDict["p1"]!!
        // (6, 2) moved by (2, 1) squares gives (8, 3), checked to within 0.05.
        assertEquals(8f, stored.xCoordinate, 0.05f)
        assertEquals(3f, stored.yCoordinate, 0.05f)
    }

    /**
     * Every view under root of type T, filtered through the reified type.
     */
    private inline fun <reified T : View> views(root: View): List<T> = allViews(root).filterIsInstance<T>()
}
