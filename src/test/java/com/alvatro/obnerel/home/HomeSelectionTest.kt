/*
 * Tests multi-select on the home screen for choreography cards and for crew cards. A long press
 * starts selection and shows "Stop multi-select". The delete button opens a confirmation whose
 * "Delete" removes the selected items, and deselecting the last selected item ends selection.
 * Items are stored before the actions, and the database is checked afterwards.
 */
package com.alvatro.obnerel.home

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import app.choreography.repo.ChoreographyRepository
import app.main.AppComponent
import com.alvatro.obnerel.MainActivity
import com.alvatro.obnerel.ObnerelApp
import com.alvatro.obnerel.ScreenText
import com.alvatro.obnerel.domain.model.choreography.Choreography
import com.alvatro.obnerel.domain.model.crew.Crew
import io.realm.kotlin.Realm
import io.realm.kotlin.ext.query
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Multi-select: long-press a card, delete the selection after the confirmation. */
@RunWith(RobolectricTestRunner::class)
class HomeSelectionTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    /**
     * Texts of the activity's main window only.
     */
    private fun screen(): List<String> = ScreenText.of(rule.activity.window.decorView)

    @Test
    fun longPressSelectsAndBatchDeleteRemovesTheSelected() {
        // provider5 supplies the repository; its realmConfiguration opens the same database for
        // the final check.
        val repository = ((rule.activity.application as ObnerelApp).c() as AppComponent).provider5.get() as ChoreographyRepository
        repository.saveIfMissing(Choreography(title = "Keep me", dateModified = 1000L))
        repository.saveIfMissing(Choreography(title = "Drop me", dateModified = 2000L))
        rule.waitUntil(10_000) { "Drop me" in screen() && "Keep me" in screen() }

        // longClick() starts selection with this card as its only selected item.
        rule.onNodeWithText("Drop me").performTouchInput { longClick() }
        rule.waitForIdle()
        rule.onNodeWithContentDescription("Stop multi-select").assertExists()
        rule.onNodeWithContentDescription("Delete selected button").performClick()
        rule.waitForIdle()
        // The "(1)" in the confirmation is the number of selected items.
        rule.onNodeWithText("Delete (1)").assertExists()
        // With no options sheet open, "Delete" matches only the dialog's button, as onNodeWithText
        // requires.
        rule.onNodeWithText("Delete").performClick()
        rule.waitUntil(10_000) { "Drop me" !in screen() }

        val realm = Realm.open(repository.realmConfiguration)
        assertEquals(listOf("Keep me"), realm.query<Choreography>().find().map { it.title })
        realm.close()
        // Deleting also ends selection mode.
        rule.onNodeWithContentDescription("Stop multi-select").assertDoesNotExist()
        rule.onNodeWithText("Keep me").assertExists()
    }

    @Test
    fun crewLongPressSelectsAndTapDeselectingTheLastEndsSelection() {
        val repository = ((rule.activity.application as ObnerelApp).c() as AppComponent).provider5.get() as ChoreographyRepository
        // This Realm stays open until the end, for the crew writes here and the check after the
        // delete.
        val realm = Realm.open(repository.realmConfiguration)
        // Both crews go into one write transaction.
        realm.writeBlocking {
            copyToRealm(Crew().apply { id = "c1"; title = "Keep crew" })
            copyToRealm(Crew().apply { id = "c2"; title = "Drop crew" })
        }
        rule.onNodeWithText("Crews").performClick()
        rule.waitUntil(10_000) { "Drop crew" in screen() && "Keep crew" in screen() }

        rule.onNodeWithText("Keep crew").performTouchInput { longClick() }
        rule.waitForIdle()
        rule.onNodeWithContentDescription("Stop multi-select").assertExists()
        // Tapping the only selected crew deselects it, which leaves nothing selected and ends
        // selection mode.
        rule.onNodeWithText("Keep crew").performClick()
        rule.waitForIdle()
        rule.onNodeWithContentDescription("Stop multi-select").assertDoesNotExist()

        // Selection restarts with only "Drop crew" selected, so "Keep crew" must survive the
        // delete.
        rule.onNodeWithText("Drop crew").performTouchInput { longClick() }
        rule.waitForIdle()
        rule.onNodeWithContentDescription("Delete selected button").performClick()
        rule.waitForIdle()
        rule.onNodeWithText("Delete").performClick()
        rule.waitUntil(10_000) { "Drop crew" !in screen() }
        assertEquals(listOf("Keep crew"), realm.query<Crew>().find().map { it.title })
        realm.close()
    }
}
