/*
 * Robolectric tests of how the 2D stage is laid out and drawn. launch stores a 12 x 8 choreography
 * with Ann at (3, 4) and Bob at (8, 4), with the audience on top or not as asked. It starts
 * StageActivity, waits until both DancerViews exist and runs the block on the main thread. One
 * test checks the StageView's size, dancers and visible names. The other draws the StageView onto
 * a recording canvas through labels and compares the order of its texts.
 */
package com.alvatro.obnerel.stage

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.choreography.repo.ChoreographyRepository
import app.main.AppComponent
import com.alvatro.obnerel.ObnerelApp
import com.alvatro.obnerel.domain.model.choreography.Choreography
import com.alvatro.obnerel.domain.model.choreography.Dancer
import com.alvatro.obnerel.domain.model.choreography.Formation
import com.alvatro.obnerel.presentation.stage.StageActivity
import com.alvatro.obnerel.presentation.stage.container.StageView
import com.alvatro.obnerel.presentation.stage.dancer.DancerView
import io.realm.kotlin.ext.realmDictionaryOf
import io.realm.kotlin.ext.realmListOf
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The 2D stage is StageScrollFragment's StageView with the formation's DancerViews. */
@RunWith(RobolectricTestRunner::class)
class StageViewTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private fun launch(audienceOnTop: Boolean, block: (StageActivity) -> Unit) {
        val app = ApplicationProvider.getApplicationContext<ObnerelApp>()
        val repository = (app.c() as AppComponent).provider5.get() as ChoreographyRepository
        val formation = Formation(
            title = "Intro",
            dancerDict = realmDictionaryOf("d1" to Dancer("d1", "FF0000", 3f, 4f), "d2" to Dancer("d2", "00FF00", 8f, 4f)),
        )
        val choreography = Choreography(
            title = "Summer routine",
            dancerIdOrder = realmListOf("d1", "d2"),
            dancerNames = realmDictionaryOf("d1" to "Ann", "d2" to "Bob"),
            formations = realmListOf(formation),
            horizontalSquares = 12,
            verticalSquares = 8,
            isAudienceOnTop = audienceOnTop,
        )
        repository.saveIfMissing(choreography)
        val intent = stageIntent(app, choreography.id)
        ActivityScenario.launch<StageActivity>(intent).use { scenario ->
            rule.waitUntil(10_000) {
                var ready = false
                // Only the number of DancerViews is awaited, not their layout; the size checks
                // below read layoutParams.
                scenario.onActivity { ready = views<DancerView>(it.window.decorView).size == 2 }
                ready
            }
            // The block runs inside onActivity, on the main thread, while the scenario is still
            // open.
            scenario.onActivity(block)
        }
    }

    @Test
    fun showsTheStageViewWithTheGridAndTheFormationsDancers() = launch(audienceOnTop = false) { activity ->
        val root = activity.window.decorView
        val stageView = views<StageView>(root).single()
        // 26 px squares, 60 px side margins and 200 px top and bottom margins.
        assertEquals(12 * 26 + 120, stageView.layoutParams.width)
        assertEquals(8 * 26 + 400, stageView.layoutParams.height)
        assertEquals(setOf("d1", "d2"), views<DancerView>(root).map { it.dancerId }.toSet())
        // Only visible TextViews count, so a hidden name label would not satisfy the check.
        val names = views<TextView>(root).filter { it.visibility == View.VISIBLE }.map { it.text.toString() }
        assert("Ann" in names && "Bob" in names) { names }
    }

    @Test
    fun frontAndBackLabelsSwapWhenTheAudienceIsOnTop() {
        var below = emptyList<String>()
        // Each launch builds a new choreography, and its scenario closes when the block returns,
        // before the second launch starts.
        launch(audienceOnTop = false) { below = labels(views<StageView>(it.window.decorView).single()) }
        var above = emptyList<String>()
        launch(audienceOnTop = true) { above = labels(views<StageView>(it.window.decorView).single()) }
        // With the audience below, Backstage is drawn above Frontstage; with the audience on top,
        // the order flips.
        assertEquals(listOf("Backstage", "Frontstage"), below)
        assertEquals(listOf("Frontstage", "Backstage"), above)
    }

    /** The texts the view draws, top first. */
    private fun labels(stageView: StageView): List<String> {
        val drawn = mutableListOf<Pair<Float, String>>()
        // Only this drawText overload is recorded. The bitmap, sized like the view, just gives the
        // canvas pixels to draw into.
        val canvas = object : Canvas(Bitmap.createBitmap(stageView.layoutParams.width, stageView.layoutParams.height, Bitmap.Config.ARGB_8888)) {
            override fun drawText(text: String, x: Float, y: Float, paint: Paint) {
                drawn += y to text
            }
        }
        // Laid out by hand at its layoutParams size so that draw has bounds without waiting on the
        // screen's own layout pass.
        stageView.layout(0, 0, stageView.layoutParams.width, stageView.layoutParams.height)
        stageView.draw(canvas)
        // Sorted by baseline y, so the first label is the one highest on the view.
        return drawn.sortedBy { it.first }.map { it.second }
    }

    /**
     * Every view under root of type T, filtered through the reified type.
     */
    private inline fun <reified T : View> views(root: View): List<T> = allViews(root).filterIsInstance<T>()
}
