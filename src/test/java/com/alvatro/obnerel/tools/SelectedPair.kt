package com.alvatro.obnerel.tools

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.choreography.repo.ChoreographyRepository
import app.main.AppComponent
import com.alvatro.obnerel.ObnerelApp
import com.alvatro.obnerel.domain.model.choreography.Choreography
import com.alvatro.obnerel.domain.model.choreography.Dancer
import com.alvatro.obnerel.domain.model.choreography.Formation
import com.alvatro.obnerel.presentation.stage.StageActivity
import com.alvatro.obnerel.presentation.stage.container.StageScrollFragment
import com.alvatro.obnerel.stage.stageIntent
import io.realm.kotlin.ext.realmDictionaryOf
import io.realm.kotlin.ext.realmListOf
import org.robolectric.Shadows.shadowOf

/** The selection box in the content view's coordinates (px), with the stage's zoom and the screen's density. */
class SelectionBox(val center: Offset, val width: Float, val height: Float, val zoom: Float, val density: Float)

/**
 * Saves [title] with Ann (d1) at square 3,4 and Bob (d2) at 8,4 of a 16 x 8 stage, opens it, taps
 * both (squares of 26 px) so the selection box goes round them, and runs [block] with the stage, the box
 * and a reader of the stored dancers.
 */
fun ComposeTestRule.withBothDancersSelected(title: String, block: (scenario: ActivityScenario<StageActivity>, box: SelectionBox, stored: () -> Map<String, Dancer?>) -> Unit) {
    val formation = Formation(dancerDict = realmDictionaryOf("d1" to Dancer("d1", "FF0000", 3f, 4f), "d2" to Dancer("d2", "00FF00", 8f, 4f)))
    val choreography = Choreography(title = title, dancerIdOrder = realmListOf("d1", "d2"), formations = realmListOf(formation), horizontalSquares = 16, verticalSquares = 8)
    withSelection(choreography, listOf(78f, 208f), 2) { scenario, box, stored -> block(scenario, box) { stored().dancerDict } }
}

/**
 * Saves [choreography] (its first formation's dancers and props stand on squares of 26 px), opens it,
 * taps the stage at each of [tapsX] (at y 104 px) until [count] items are selected and the selection
 * box goes round them, and runs [block] with the stage, the box and a reader of the stored first formation.
 */
fun ComposeTestRule.withSelection(choreography: Choreography, tapsX: List<Float>, count: Int, block: (scenario: ActivityScenario<StageActivity>, box: SelectionBox, stored: () -> Formation) -> Unit) {
    val app = ApplicationProvider.getApplicationContext<ObnerelApp>()
    val repository = (app.c() as AppComponent).provider5.get() as ChoreographyRepository
    repository.saveIfMissing(choreography)
    val items = choreography.formations[0].dancerDict.size + choreography.formations[0].propDict.size
    ActivityScenario.launch<StageActivity>(stageIntent(app, choreography.id)).use { scenario ->
        fun fragment(activity: StageActivity) = activity.supportFragmentManager.fragments.filterIsInstance<StageScrollFragment>().single()
        waitUntil(10_000) { var ready = false; scenario.onActivity { ready = (fragment(it).dancerViews.values + fragment(it).propViews.values).count { v -> v.width > 0 } == items }; ready }
        scenario.onActivity {
            val container = fragment(it).binding!!.dancerContainer
            for (x in tapsX) for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
                val event = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, x, 104f, 0)
                container.dispatchTouchEvent(event)
                event.recycle()
                shadowOf(Looper.getMainLooper()).idle()
            }
        }
        var box: SelectionBox? = null
        waitUntil(10_000) {
            scenario.onActivity {
                val selection = fragment(it).dancerPositionViewModel
                val transform = selection.transformFlow.value.selectionBorderTransform
                val root = IntArray(2).also { l -> it.findViewById<View>(android.R.id.content)!!.getLocationOnScreen(l) }
                if (transform?.center != null && selection.dancerSelectionState.value.size + selection.propSelectionState.value.size == count) {
                    box = SelectionBox(
                        Offset(transform.center!!.x - root[0], transform.center!!.y - root[1]), transform.size!!.width, transform.size!!.height,
                        fragment(it).binding!!.zoomLayout.realZoom, it.resources.displayMetrics.density,
                    )
                }
            }
            box != null
        }
        block(scenario, box!!) { repository.getChoreography(choreography.id)!!.formations[0] }
    }
}
