/*
 * Checks the first state of MainActivity's home screen, meaning its tabs, top-bar buttons and
 * logo, and that the menu button opens the drawer. Elements are found by text or content
 * description, and the drawer's Write Feedback entry is checked through the intent Robolectric
 * records in place of launching another app.
 */
package com.alvatro.obnerel.home

import android.content.Intent
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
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
import org.robolectric.Shadows.shadowOf

/** From the start, MainScreen shows the navigation host at the home screen. */
@RunWith(RobolectricTestRunner::class)
class HomeNavigationTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun startShowsHomeScreenWithTabsAndTopBar() {
        // Lets the first composition settle before the texts are printed and checked.
        rule.waitForIdle()
        println("=== home ===")
        // Prints every text on the screen to the test log, which helps when one of the assertions
        // below fails.
        ScreenText.of(rule.activity.window.decorView).forEach { println(it) }
        rule.onNodeWithText("Choreographies").assertExists()
        rule.onNodeWithText("Crews").assertExists()
        rule.onNodeWithContentDescription("menu button").assertExists()
        rule.onNodeWithContentDescription("Add choreography button").assertExists()
        rule.onNodeWithContentDescription("Obnerel logo with text").assertExists()
    }

    /** Top bar: the hamburger opens the drawer (its scrim offers to close it), whose entries run their actions. */
    @Test
    fun hamburgerOpensTheDrawer() {
        // Confirms the drawer starts closed, so the later assertion shows that the click opened
        // it.
        rule.onNodeWithContentDescription("Close navigation menu").assertDoesNotExist()
        rule.onNodeWithContentDescription("menu button").performClick()
        rule.waitForIdle()
        rule.onNodeWithContentDescription("Close navigation menu").assertExists()
        rule.onNodeWithText("Write Feedback").performClick()
        rule.waitForIdle()
        // An ACTION_SENDTO intent is what the Write Feedback entry starts; Robolectric only
        // records it, and the test reads it back here.
        assertEquals(Intent.ACTION_SENDTO, shadowOf(rule.activity).nextStartedActivity.action)
    }
}
