package com.alvatro.obnerel.tools

import android.graphics.DashPathEffect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.LayoutInfo
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performTouchInput
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.choreography.repo.ChoreographyRepository
import app.guideline.GuidelineRotationData
import app.guideline.GuidelineStateHolder
import app.review.LambdaDispatcher
import app.main.AppComponent
import app.rotation.Vertical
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
import org.robolectric.annotation.GraphicsMode
import java.time.Duration
import kotlin.math.cos
import kotlin.math.sin

/**
 * Issue 12, job 5: while a slow rotation of the selection is snapped at 90 degrees, the guideline
 * state holds a vertical line through the box's centre and the stage draws it dashed.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class GuidelineTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun aSnappedRotationDrawsItsGuideline() {
        val app = ApplicationProvider.getApplicationContext<ObnerelApp>()
        val repository = (app.c() as AppComponent).provider5.get() as ChoreographyRepository
        val formation = Formation(dancerDict = realmDictionaryOf("d1" to Dancer("d1", "FF0000", 3f, 4f), "d2" to Dancer("d2", "00FF00", 8f, 4f)))
        val choreography = Choreography(title = "Turn", dancerIdOrder = realmListOf("d1", "d2"), formations = realmListOf(formation), horizontalSquares = 16, verticalSquares = 8)
        repository.saveIfMissing(choreography)
        ActivityScenario.launch<StageActivity>(stageIntent(app, choreography.id)).use { scenario ->
            fun fragment(activity: StageActivity) = activity.supportFragmentManager.fragments.filterIsInstance<StageScrollFragment>().single()
            rule.waitUntil(10_000) { var ready = false; scenario.onActivity { ready = fragment(it).dancerViews.values.count { v -> v.width > 0 } == 2 }; ready }
            scenario.onActivity {
                val container = fragment(it).binding!!.dancerContainer
                for (x in listOf(78f, 208f)) for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
                    val event = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, x, 104f, 0)
                    container.dispatchTouchEvent(event)
                    event.recycle()
                    shadowOf(Looper.getMainLooper()).idle()
                }
            }
            var center = Offset.Zero
            var radius = 0f
            rule.waitUntil(10_000) {
                scenario.onActivity {
                    val box = fragment(it).dancerPositionViewModel.transformFlow.value.selectionBorderTransform
                    val root = IntArray(2).also { l -> it.findViewById<View>(android.R.id.content)!!.getLocationOnScreen(l) }
                    if (box?.center != null && fragment(it).dancerPositionViewModel.dancerSelectionState.value.size == 2) {
                        center = Offset(box.center!!.x - root[0], box.center!!.y - root[1])
                        radius = box.size!!.height / 2 + 42f * it.resources.displayMetrics.density
                    }
                }
                center != Offset.Zero
            }
            val start = -Math.PI / 2
            fun at(angle: Double) = center + Offset((radius + 20f) * cos(angle).toFloat(), (radius + 20f) * sin(angle).toFloat())
            rule.onRoot().performTouchInput { down(center + Offset(0f, -radius)); moveTo(at(start)) }
            // 89.3 degrees in 20 steps of 100 ms: slow, and within 1.5 degrees of 90.
            for (step in 1..20) {
                Thread.sleep(100)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                rule.onRoot().performTouchInput { advanceEventTime(100); moveTo(at(start + Math.toRadians(89.3) * step / 20)) }
            }
            rule.waitForIdle()
            var data: GuidelineRotationData? = null
            scenario.onActivity { activity -> data = ViewModelProvider(activity)[GuidelineStateHolder::class.java].state.value.rotationSnapData }
            assertTrue(data!!.didSnap && data!!.rotationState is Vertical)
            assertEquals(center.x, data!!.position!!.x, 1f)
            // The stage's layout holds a canvas drawing that line: kind 10 of LambdaDispatcher on the
            // snapped data. Drawn on a canvas of its own, it is dashed and crosses the stage top to bottom.
            fun nodes(node: LayoutInfo): List<LayoutInfo> =
                listOf(node) + (node.javaClass.getMethod("getChildren\$ui_release").invoke(node) as List<LayoutInfo>).flatMap { nodes(it) }
            val drawn = nodes(rule.onRoot().fetchSemanticsNode().layoutInfo).flatMap { node ->
                node.getModifierInfo().map { node to it.modifier }.filter { it.second.javaClass.simpleName == "DrawBehindElement" }
            }.map { (node, element) -> node to element.javaClass.getMethod("getOnDraw").apply { isAccessible = true }.invoke(element) }.filter { (_, onDraw) ->
                onDraw is LambdaDispatcher && onDraw.kind == 10 && onDraw.captured == data
            }
            assertEquals(1, drawn.size)
            val (node, onDraw) = drawn.single()
            val canvas = android.graphics.Canvas()
            CanvasDrawScope().draw(Density(1f), LayoutDirection.Ltr, Canvas(canvas), Size(node.width.toFloat(), node.height.toFloat())) {
                (onDraw as (DrawScope) -> Unit)(this)
            }
            val line = shadowOf(canvas).getDrawnLine(0)
            assertTrue(line.paint.pathEffect is DashPathEffect)
            val x = data!!.position!!.x
            assertEquals(listOf(x, 0f, x, node.height.toFloat()), listOf(line.startX, line.startY, line.stopX, line.stopY))
            rule.onRoot().performTouchInput { up() }
        }
    }
}
