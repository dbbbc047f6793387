package com.alvatro.obnerel.tools

import android.graphics.DashPathEffect
import android.os.Looper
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
import app.guideline.GuidelineStateHolder
import app.review.LambdaDispatcher
import app.rotation.Vertical
import com.alvatro.obnerel.domain.model.choreography.Choreography
import com.alvatro.obnerel.domain.model.choreography.Dancer
import com.alvatro.obnerel.domain.model.choreography.Formation
import com.alvatro.obnerel.domain.model.choreography.Prop
import io.realm.kotlin.ext.realmDictionaryOf
import io.realm.kotlin.ext.realmListOf
import com.alvatro.obnerel.presentation.stage.StageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.time.Duration
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.sin

/**
 * The selection box's rotation handle turns two selected dancers (squares 3,4 and
 * 8,4) about the box's centre (5.5,4); the turned places are stored, and a turned prop's rotation. While a slow turn is
 * snapped, the stage draws its guideline.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class RotationTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    /**
     * Selects both dancers, turns them by [degrees] (see [turn]) and returns the stored places.
     */
    private fun rotate(degrees: Double, steps: Int, stepMillis: Long, beforeLift: (ActivityScenario<StageActivity>, Offset) -> Unit = { _, _ -> }): Map<String, Dancer?> {
        var result: Map<String, Dancer?> = emptyMap()
        rule.withBothDancersSelected("Turn") { scenario, box, stored ->
            turn(scenario, box, degrees, steps, stepMillis, beforeLift)
            rule.waitUntil(10_000) { stored()["d1"]!!.yCoordinate < 3.9f }
            result = stored()
        }
        return result
    }

    /**
     * Drags the selection's rotation handle to [degrees] from where it starts (in [steps],
     * [stepMillis] apart), runs [beforeLift] with the box's centre and lifts the finger.
     */
    private fun turn(scenario: ActivityScenario<StageActivity>, box: SelectionBox, degrees: Double, steps: Int, stepMillis: Long, beforeLift: (ActivityScenario<StageActivity>, Offset) -> Unit = { _, _ -> }) {
        // The rotation handle sits above the box: 2 dp plus two handles (20 dp) over its top edge.
        val center = box.center
        val radius = box.height / 2 + 42f * box.density
        fun at(angle: Double, distance: Float) = center + Offset(distance * cos(angle).toFloat(), distance * sin(angle).toFloat())
        val start = -Math.PI / 2
        // Out along the handle's own direction first (past the touch slop, no turn), then round.
        rule.onRoot().performTouchInput { down(at(start, radius)); moveTo(at(start, radius + 20f)) }
        for (step in 1..steps) {
            // The step's time passes on the wall clock and on the test's clock alike.
            Thread.sleep(stepMillis)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(stepMillis))
            rule.onRoot().performTouchInput { advanceEventTime(stepMillis); moveTo(at(start + Math.toRadians(degrees) * step / steps, radius + 20f)) }
        }
        beforeLift(scenario, center)
        rule.onRoot().performTouchInput { up() }
    }

    @Test
    fun theRotationHandleTurnsTheSelectionAboutItsCentre() {
        // A quick turn of 60 degrees (no snap): 2.5 squares from the centre at 60 degrees clockwise.
        val stored = rotate(60.0, 1, 0)
        assertEquals(5.5f - 1.25f, stored["d1"]!!.xCoordinate, 0.1f)
        assertEquals(4f - 2.165f, stored["d1"]!!.yCoordinate, 0.1f)
        assertEquals(5.5f + 1.25f, stored["d2"]!!.xCoordinate, 0.1f)
        assertEquals(4f + 2.165f, stored["d2"]!!.yCoordinate, 0.1f)
    }

    @Test
    fun aTurnedPropKeepsItsRotation() {
        // A 2 x 1 prop centred at square 6,4, selected alone: a quick 60-degree turn is stored in radians.
        val formation = Formation(propDict = realmDictionaryOf("p1" to Prop(id = "p1", xCoordinate = 6f, yCoordinate = 4f, width = 2f, height = 1f)))
        val choreography = Choreography(title = "Turn a prop", propIdOrder = realmListOf("p1"), formations = realmListOf(formation), horizontalSquares = 16, verticalSquares = 8)
        rule.withSelection(choreography, listOf(156f), 1) { scenario, box, stored ->
            turn(scenario, box, 60.0, 1, 0)
            rule.waitUntil(10_000) { abs(stored().propDict["p1"]!!.rotation - Math.PI / 3) < 0.02 }
        }
    }

    @Test
    fun aSlowTurnNear90DegreesSnapsTo90() {
        // 89.3 degrees in 20 steps of 100 ms (under 90 degrees a second): within 1.5 degrees of 90,
        // so the dancers end up one straight below the other (89.3 degrees would leave 0.06 squares
        // between their x).
        val stored = rotate(89.3, 20, 100) { scenario, center -> assertTheVerticalGuidelineIsDrawn(scenario, center) }
        assertEquals(0f, stored["d2"]!!.xCoordinate - stored["d1"]!!.xCoordinate, 0.02f)
        assertEquals(5f, stored["d2"]!!.yCoordinate - stored["d1"]!!.yCoordinate, 0.02f)
        assertEquals(5.5f, stored["d1"]!!.xCoordinate, 0.05f)
        assertEquals(4f, (stored["d1"]!!.yCoordinate + stored["d2"]!!.yCoordinate) / 2, 0.05f)
    }

    /**
     * The guideline state holds a vertical line through the box's centre, and the stage's layout
     * holds a drawing of it (LambdaDispatcher kind 10 on that data): dashed, top to bottom.
     */
    private fun assertTheVerticalGuidelineIsDrawn(scenario: ActivityScenario<StageActivity>, center: Offset) {
        rule.waitForIdle()
        var holder: GuidelineStateHolder? = null
        scenario.onActivity { holder = ViewModelProvider(it)[GuidelineStateHolder::class.java] }
        val data = holder!!.state.value.rotationSnapData!!
        assertTrue(data.didSnap && data.rotationState is Vertical)
        assertEquals(center.x, data.position!!.x, 1f)
        fun nodes(node: LayoutInfo): List<LayoutInfo> =
            listOf(node) + (node.javaClass.getMethod("getChildren\$ui_release").invoke(node) as List<LayoutInfo>).flatMap { nodes(it) }
        val drawn = nodes(rule.onRoot().fetchSemanticsNode().layoutInfo).flatMap { node ->
            node.getModifierInfo().map { node to it.modifier }.filter { it.second.javaClass.simpleName == "DrawBehindElement" }
        }.map { (node, element) -> node to element.javaClass.getMethod("getOnDraw").apply { isAccessible = true }.invoke(element) }
            .filter { (_, onDraw) -> onDraw is LambdaDispatcher && onDraw.kind == 10 && onDraw.captured == data }
        assertEquals(1, drawn.size)
        val (node, onDraw) = drawn.single()
        val canvas = android.graphics.Canvas()
        CanvasDrawScope().draw(Density(1f), LayoutDirection.Ltr, Canvas(canvas), Size(node.width.toFloat(), node.height.toFloat())) {
            @Suppress("UNCHECKED_CAST")
            (onDraw as (DrawScope) -> Unit)(this)
        }
        val line = shadowOf(canvas).getDrawnLine(0)
        assertTrue(line.paint.pathEffect is DashPathEffect)
        val x = data.position!!.x
        assertEquals(listOf(x, 0f, x, node.height.toFloat()), listOf(line.startX, line.startY, line.stopX, line.stopY))
    }
}
