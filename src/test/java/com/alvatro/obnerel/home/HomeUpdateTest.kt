/*
 * Checks that the home screen shows nothing of the in-app update UI when no update is offered. It
 * waits for the home screen's "Choreographies" text and then asserts that neither the downloaded
 * message nor its Restart button exists.
 */
package com.alvatro.obnerel.home

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import com.alvatro.obnerel.MainActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeUpdateTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    /** The home screen runs under InAppUpdateContent; the store offers no update, so nothing of it shows. */
    @Test
    fun noUpdateShowsNothing() {
        // Waits for the home screen's tab to appear, so the absence checks below run on a screen
        // that has been composed.
        rule.waitUntil(10_000) { rule.onAllNodesWithText("Choreographies").fetchSemanticsNodes().isNotEmpty() }
        rule.waitForIdle()
        rule.onNodeWithText("An update has been downloaded.").assertDoesNotExist()
        rule.onNodeWithText("Restart").assertDoesNotExist()
    }
}
