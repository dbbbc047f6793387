package com.alvatro.obnerel.analytics

import analytics.MixpanelClient
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.alvatro.obnerel.MainActivity
import com.alvatro.obnerel.ScreenText
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Issue 17, step 4: a screen that opens records its screen event in the analytics stand-in. */
@RunWith(RobolectricTestRunner::class)
class ScreenEventTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun openingThePaywallRecordsItsShowEvent() {
        rule.onNodeWithText("Crews").performClick()
        rule.waitForIdle()
        rule.onNodeWithContentDescription("Add crew button").performClick()
        rule.waitForIdle()
        rule.onNodeWithText("Upgrade now").performClick()
        rule.waitUntil(10_000) { "Compare plans" in ScreenText.of(rule.activity.window.decorView) }
        val events = MixpanelClient.getInstance(rule.activity)!!.trackedEvents
        val shown = events.filter { it.first == "In-App Purchase Show" }
        assertEquals(1, shown.size)
        println("=== screen event === ${shown[0]}")
        assertEquals(setOf("Value Proposition", "Context"), shown[0].second!!.keys().asSequence().toSet())
    }
}
