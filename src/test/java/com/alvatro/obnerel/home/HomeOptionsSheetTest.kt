package com.alvatro.obnerel.home

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.choreography.repo.ChoreographyRepository
import app.main.AppComponent
import com.alvatro.obnerel.MainActivity
import com.alvatro.obnerel.ObnerelApp
import com.alvatro.obnerel.ScreenText
import com.alvatro.obnerel.domain.model.choreography.Choreography
import com.alvatro.obnerel.presentation.stage.StageActivity
import io.realm.kotlin.Realm
import io.realm.kotlin.ext.query
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 6: the options sheet of a choreography card (more-options button). */
@RunWith(RobolectricTestRunner::class)
class HomeOptionsSheetTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    private lateinit var repository: ChoreographyRepository
    private val stored = Choreography(title = "Solo", dateModified = 1000L)

    private fun screen(): List<String> = ScreenText.of(rule.activity.window.decorView)

    /** Whether [text] shows in any window (the sheet and the dialogs have their own). */
    private fun shows(text: String) = rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    @Before
    fun openSheet() {
        repository = ((rule.activity.application as ObnerelApp).c() as AppComponent).provider5.get() as ChoreographyRepository
        repository.saveIfMissing(stored)
        rule.waitUntil(10_000) { "Solo" in screen() }
        rule.onNodeWithContentDescription("More choreography options button").performClick()
        rule.waitUntil(10_000) { shows("Duplicate") }
    }

    @Test
    fun editOpensTheChoreographyInTheStage() {
        rule.onNodeWithText("Edit").performClick()
        rule.waitUntil(10_000) { shadowOf(rule.activity).peekNextStartedActivity() != null }
        val intent = shadowOf(rule.activity).nextStartedActivity
        assertEquals(StageActivity::class.java.name, intent.component!!.className)
        assertEquals(stored.id, intent.getStringExtra("choreographyId"))
        assertEquals("editChoreographyMode", intent.getStringExtra("choreographyModeKey"))
        rule.waitUntil(10_000) { !shows("Duplicate") }
    }

    /** Unpaid (billing stand-in): duplicating is a pro feature, so the paywall tip shows, no copy. */
    @Test
    fun duplicateUnpaidShowsThePaywall() {
        rule.onNodeWithText("Duplicate").performClick()
        rule.waitUntil(10_000) { shows("Unlimited choreographies") }
        val realm = Realm.open(repository.realmConfiguration)
        assertEquals(1L, realm.query<Choreography>().count().find())
        realm.close()
    }

    @Test
    fun deleteAfterTheConfirmationRemovesItAndClosesTheSheet() {
        rule.onNodeWithText("Delete").performClick()
        rule.waitUntil(10_000) { shows("Delete (1)") }
        rule.onNodeWithText("Cancel").assertExists()
        rule.onNodeWithText("Delete (1)").assertExists()
        rule.onAllNodesWithText("Delete").onLast().performClick()
        rule.waitUntil(10_000) { "Solo" !in screen() && !shows("Duplicate") }
        val realm = Realm.open(repository.realmConfiguration)
        assertEquals(0L, realm.query<Choreography>().count().find())
        realm.close()
    }
}
