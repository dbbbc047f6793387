package com.alvatro.obnerel.tools

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performTouchInput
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
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Issue 12, job 3: the selection box's bottom right handle widens the selection of two dancers; the new places are stored. */
@RunWith(RobolectricTestRunner::class)
class GroupTransformTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun theCornerHandleSpreadsTheSelectedDancers() {
        val app = ApplicationProvider.getApplicationContext<ObnerelApp>()
        val repository = (app.c() as AppComponent).provider5.get() as ChoreographyRepository
        val formation = Formation(dancerDict = realmDictionaryOf("d1" to Dancer("d1", "FF0000", 3f, 4f), "d2" to Dancer("d2", "00FF00", 8f, 4f)))
        val choreography = Choreography(title = "Spread", dancerIdOrder = realmListOf("d1", "d2"), formations = realmListOf(formation), horizontalSquares = 16, verticalSquares = 8)
        repository.saveIfMissing(choreography)
        ActivityScenario.launch<StageActivity>(stageIntent(app, choreography.id)).use { scenario ->
            fun fragment(activity: StageActivity) = activity.supportFragmentManager.fragments.filterIsInstance<StageScrollFragment>().single()
            rule.waitUntil(10_000) { var ready = false; scenario.onActivity { ready = fragment(it).dancerViews.values.count { v -> v.width > 0 } == 2 }; ready }
            // Both dancers tapped (squares of 26 px): the selection box goes round them.
            scenario.onActivity {
                val container = fragment(it).binding!!.dancerContainer
                for (x in listOf(78f, 208f)) for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
                    val event = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, x, 104f, 0)
                    container.dispatchTouchEvent(event)
                    event.recycle()
                    shadowOf(Looper.getMainLooper()).idle()
                }
            }
            var handle = Offset.Zero
            var zoom = 1f
            rule.waitUntil(10_000) {
                scenario.onActivity {
                    val box = fragment(it).dancerPositionViewModel.transformFlow.value.selectionBorderTransform
                    val root = IntArray(2).also { l -> it.findViewById<View>(android.R.id.content)!!.getLocationOnScreen(l) }
                    zoom = fragment(it).binding!!.zoomLayout.realZoom
                    if (box?.center != null && fragment(it).dancerPositionViewModel.dancerSelectionState.value.size == 2) {
                        val outside = 2f * it.resources.displayMetrics.density
                        handle = Offset(box.center!!.x + box.size!!.width / 2 + outside - root[0], box.center!!.y + box.size!!.height / 2 + outside - root[1])
                    }
                }
                handle != Offset.Zero
            }
            // Dragged 3 squares (less the touch slop, about 2) to the right: Ann keeps her place at the
            // box's left, Bob's distance from her grows with the box, by about 2 squares.
            rule.onRoot().performTouchInput {
                down(handle)
                for (step in 1..6) moveTo(handle + Offset(13f * zoom * step, 0f))
            }
            // The end reads the box as the last frame drew it, so the finger lifts a frame later.
            rule.waitForIdle()
            rule.onRoot().performTouchInput { up() }
            rule.waitUntil(10_000) { repository.getChoreography(choreography.id)!!.formations[0].dancerDict["d2"]!!.xCoordinate > 9f }
            val stored = repository.getChoreography(choreography.id)!!.formations[0].dancerDict
            // The end of a resize does not snap to the grid: Ann stays within a fraction of a pixel.
            assertEquals(3f, stored["d1"]!!.xCoordinate, 0.02f)
            assertEquals(4f, stored["d2"]!!.yCoordinate, 0.001f)
            assertTrue(stored["d2"]!!.xCoordinate in 9.8f..10.2f)
        }
    }
}
