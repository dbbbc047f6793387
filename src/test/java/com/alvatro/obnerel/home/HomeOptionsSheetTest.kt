/*
 * Tests each entry of the options sheet opened from a choreography card: Edit, Duplicate without
 * and with pro access, renaming in the title field, and Delete. The @Before method stores one
 * choreography titled "Solo", waits for its card and opens the sheet, using "Duplicate" as the
 * sign that the sheet is showing. screen() reads only the activity's decor view, while shows()
 * searches every window, so sheet and dialog texts go through shows() and card texts through
 * screen(). Database results are checked in a Realm opened with the repository's configuration and
 * closed in the same test.
 */
package com.alvatro.obnerel.home

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.choreography.repo.ChoreographyRepository
import app.choreography.repo.IapRepository
import app.main.AppComponent
import com.alvatro.obnerel.MainActivity
import com.alvatro.obnerel.ObnerelApp
import com.alvatro.obnerel.ScreenText
import com.alvatro.obnerel.domain.model.choreography.Choreography
import com.alvatro.obnerel.presentation.stage.StageActivity
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.EntitlementInfo
import com.revenuecat.purchases.EntitlementInfos
import com.revenuecat.purchases.Purchases
import io.realm.kotlin.Realm
import io.realm.kotlin.ext.query
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The options sheet of a choreography card (more-options button). */
@RunWith(RobolectricTestRunner::class)
class HomeOptionsSheetTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    /**
     * Set in openSheet before each test.
     */
    private lateinit var repository: ChoreographyRepository
    /**
     * A new instance is built for each test object; the tests compare the started intent and the
     * Realm queries against its id.
     */
    private val stored = Choreography(title = "Solo", dateModified = 1000L)

    private fun screen(): List<String> = ScreenText.of(rule.activity.window.decorView)

    /** Whether [text] shows in any window (the sheet and the dialogs have their own). */
    private fun shows(text: String) = rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    @Before
    fun openSheet() {
        repository = ((rule.activity.application as ObnerelApp).c() as AppComponent).provider5.get() as ChoreographyRepository
        repository.saveIfMissing(stored)
        // The options button exists only once the card shows; as this is the only card,
        // onNodeWithContentDescription finds exactly the one match it requires.
        rule.waitUntil(10_000) { "Solo" in screen() }
        rule.onNodeWithContentDescription("More choreography options button").performClick()
        rule.waitUntil(10_000) { shows("Duplicate") }
    }

    @Test
    fun editOpensTheChoreographyInTheStage() {
        rule.onNodeWithText("Edit").performClick()
        // The launch happens asynchronously; peekNextStartedActivity leaves the intent in the
        // queue, so nextStartedActivity below still returns it.
        rule.waitUntil(10_000) { shadowOf(rule.activity).peekNextStartedActivity() != null }
        val intent = shadowOf(rule.activity).nextStartedActivity
        assertEquals(StageActivity::class.java.name, intent.component!!.className)
        assertEquals(stored.id, intent.getStringExtra("choreographyId"))
        assertEquals("editChoreographyMode", intent.getStringExtra("choreographyModeKey"))
        // Editing also closes the sheet, which waitUntil confirms by the Duplicate entry
        // disappearing.
        rule.waitUntil(10_000) { !shows("Duplicate") }
    }

    /** Unpaid (billing stand-in): duplicating is a pro feature, so the paywall tip shows, no copy. */
    @Test
    fun duplicateUnpaidShowsThePaywall() {
        rule.onNodeWithText("Duplicate").performClick()
        rule.waitUntil(10_000) { shows("Unlimited choreographies") }
        val realm = Realm.open(repository.realmConfiguration)
        // Exactly one stored choreography means no copy was made.
        assertEquals(1L, realm.query<Choreography>().count().find())
        realm.close()
    }

    /** Paid (the test's own call hands the billing listener an active entitlement): a copy is stored. */
    @Test
    fun duplicatePaidStoresACopyAndTellsIt() {
        val pro = EntitlementInfos(mapOf("pro" to EntitlementInfo("pro", true)))
        // The app must have registered updatedCustomerInfoListener already, or !! fails; the
        // active "pro" entitlement is given to it directly.
        Purchases.sharedInstance.updatedCustomerInfoListener!!.onReceived(CustomerInfo(pro))
        // provider9 supplies the IapRepository whose listeners' UI states report hasAccessToPro.
        val iap = ((rule.activity.application as ObnerelApp).c() as AppComponent).provider9.get() as IapRepository
        // The settings edit of the billing update waits for the frame clock (effects run on it).
        val paid = { iap.listeners.all { it.uiState.value.hasAccessToPro } }
        // At most 100 rounds, each moving the frame clock 100 ms, idling and sleeping 20 ms, so up
        // to 10,000 ms of frame time and about 2 s of real sleep; the loop stops early once every
        // listener has pro access.
        repeat(100) { if (!paid()) { rule.mainClock.advanceTimeBy(100); rule.waitForIdle(); Thread.sleep(20) } }
        // The loop above gives up silently, so this assertion is what fails when pro access never
        // arrives.
        assertTrue(paid())
        rule.onNodeWithText("Duplicate").performClick()
        rule.waitUntil(10_000) { shows("Solo duplicated") }
        // screen() reads the main window, so two "Solo" texts mean two cards: the original and its
        // copy.
        rule.waitUntil(10_000) { screen().count { it == "Solo" } == 2 }
        val realm = Realm.open(repository.realmConfiguration)
        // Every record with a different id is a copy; exactly one, titled "Solo", is expected.
        val copies = realm.query<Choreography>("id != $0", stored.id).find()
        assertEquals(listOf("Solo"), copies.map { it.title })
        realm.close()
        // Duplicating closes the sheet.
        assertEquals(false, shows("Duplicate"))
    }

    @Test
    fun renameInTheTitleFieldStoresTheTitleLive() {
        // The sheet's title field is the one node with a set-text action; performTextReplacement
        // replaces its whole content.
        rule.onNode(hasSetTextAction()).performTextReplacement("Duet")
        rule.waitUntil(10_000) { "Duet" in screen() }
        assertEquals("Duet", repository.getChoreography(stored.id)!!.title)
    }

    @Test
    fun deleteAfterTheConfirmationRemovesItAndClosesTheSheet() {
        rule.onNodeWithText("Delete").performClick()
        // "Delete (1)" marks the confirmation dialog, and its count shows one item is affected.
        rule.waitUntil(10_000) { shows("Delete (1)") }
        rule.onNodeWithText("Cancel").assertExists()
        rule.onNodeWithText("Delete (1)").assertExists()
        // "Delete" now matches both the sheet entry and the dialog's button; the test takes the
        // last match as the dialog's button.
        rule.onAllNodesWithText("Delete").onLast().performClick()
        // Waits for both results together: the card is gone and the sheet has closed.
        rule.waitUntil(10_000) { "Solo" !in screen() && !shows("Duplicate") }
        val realm = Realm.open(repository.realmConfiguration)
        assertEquals(0L, realm.query<Choreography>().count().find())
        realm.close()
    }
}
