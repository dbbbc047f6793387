package com.alvatro.obnerel.tools

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performTouchInput
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The selection box's bottom right handle widens the selection of two dancers; the new places are stored. */
@RunWith(RobolectricTestRunner::class)
class GroupTransformTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun theCornerHandleSpreadsTheSelectedDancers() {
        rule.withBothDancersSelected("Spread") { _, box, dancers ->
            val outside = 2f * box.density
            val handle = box.center + Offset(box.width / 2 + outside, box.height / 2 + outside)
            val zoom = box.zoom
            // Dragged 3 squares (less the touch slop, about 2) to the right: Ann keeps her place at the
            // box's left, Bob's distance from her grows with the box, by about 2 squares.
            rule.onRoot().performTouchInput {
                down(handle)
                for (step in 1..6) moveTo(handle + Offset(13f * zoom * step, 0f))
            }
            // The end reads the box as the last frame drew it, so the finger lifts a frame later.
            rule.waitForIdle()
            rule.onRoot().performTouchInput { up() }
            rule.waitUntil(10_000) { dancers()["d2"]!!.xCoordinate > 9f }
            val stored = dancers()
            // The end of a resize does not snap to the grid: Ann stays within a fraction of a pixel.
            assertEquals(3f, stored["d1"]!!.xCoordinate, 0.02f)
            assertEquals(4f, stored["d2"]!!.yCoordinate, 0.001f)
            assertTrue(stored["d2"]!!.xCoordinate in 9.8f..10.2f)
        }
    }
}
