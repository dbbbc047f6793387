/*
 * Tests the options sheet of a crew card. Before each test, one two-dancer crew is written into
 * the repository's Realm, the Crews tab is opened and the sheet is shown. The tests cover
 * duplicating with and without the pro entitlement, sharing the crew as a file, and deleting after
 * a confirmation. Each test checks the texts shown in all windows and the crews stored.
 */
package com.alvatro.obnerel.crew

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import app.choreography.repo.ChoreographyRepository
import app.choreography.repo.IapRepository
import app.main.AppComponent
import com.alvatro.obnerel.MainActivity
import com.alvatro.obnerel.ObnerelApp
import com.alvatro.obnerel.ScreenText
import com.alvatro.obnerel.domain.model.crew.Crew
import com.alvatro.obnerel.domain.model.crew.CrewDancer
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.EntitlementInfo
import com.revenuecat.purchases.EntitlementInfos
import com.revenuecat.purchases.Purchases
import io.realm.kotlin.Realm
import io.realm.kotlin.ext.query
import io.realm.kotlin.ext.realmListOf
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Base64

/** The options sheet of a crew card (more-options button). */
@RunWith(RobolectricTestRunner::class)
class CrewSheetTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    private lateinit var repository: ChoreographyRepository
    private val stored = Crew(
        title = "Duo",
        dancers = realmListOf(CrewDancer("d1", "Ana", "FF0000"), CrewDancer("d2", "Ben", "00FF00")),
    )

    private fun screen(): List<String> = ScreenText.of(rule.activity.window.decorView)

    /** Whether [text] shows in any window (the sheet and the dialogs have their own). */
    private fun shows(text: String) = rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    private fun storedCrews(): List<Crew> {
        val realm = Realm.open(repository.realmConfiguration)
        // Rebuilds each record as an unmanaged Crew from the fields the tests read, so the list
        // stays usable after the realm is closed.
        val crews = realm.query<Crew>().find().map { Crew(it.id, it.dateModified, it.title, null, it.iconColorHex) }
        realm.close()
        return crews
    }

    @Before
    fun openSheet() {
        // provider5 gives the ChoreographyRepository, and the crew is written through its realm
        // configuration; the home list is then expected to show it.
        repository = ((rule.activity.application as ObnerelApp).c() as AppComponent).provider5.get() as ChoreographyRepository
        val realm = Realm.open(repository.realmConfiguration)
        realm.writeBlocking { copyToRealm(stored) }
        realm.close()
        rule.onNodeWithText("Crews").performClick()
        rule.waitUntil(10_000) { "Duo" in screen() }
        rule.onNodeWithContentDescription("More crew options button").performClick()
        // The sheet counts as open once its Duplicate option shows in any window.
        rule.waitUntil(10_000) { shows("Duplicate") }
    }

    /** Unpaid (billing stand-in): duplicating a crew is a pro feature, so the crew tip shows. */
    @Test
    fun duplicateUnpaidShowsThePaywall() {
        rule.onNodeWithText("Duplicate").performClick()
        rule.waitUntil(10_000) { shows("Unlimited crews") }
        // The paywall has to stop the copy, so only the seeded crew is stored.
        assertEquals(1, storedCrews().size)
    }

    /** Paid (the test's own call sets the entitlement): a copy under the typed title, new id and colour. */
    @Test
    fun duplicatePaidStoresACopyUnderTheTypedTitle() {
        val pro = EntitlementInfos(mapOf("pro" to EntitlementInfo("pro", true)))
        // Calls the customer-info listener registered on Purchases directly, with an active pro
        // entitlement. The !! fails if no listener is registered.
        Purchases.sharedInstance.updatedCustomerInfoListener!!.onReceived(CustomerInfo(pro))
        val iap = ((rule.activity.application as ObnerelApp).c() as AppComponent).provider9.get() as IapRepository
        val paid = { iap.listeners.all { it.uiState.value.hasAccessToPro } }
        // The entitlement reaches each IapRepository listener's UI state asynchronously. So the
        // test polls up to 100 rounds, each advancing the test clock 100 ms, idling and sleeping
        // 20 ms, before asserting that every listener has pro access.
        repeat(100) { if (!paid()) { rule.mainClock.advanceTimeBy(100); rule.waitForIdle(); Thread.sleep(20) } }
        assertTrue(paid())
        // onNode fails unless exactly one text field exists, so this types the title into the
        // sheet's only field.
        rule.onNode(hasSetTextAction()).performTextReplacement("Trio")
        rule.onNodeWithText("Duplicate").performClick()
        // Two Trio texts on screen, and two stored Trio titles below, mean that both crews end up
        // under the typed title.
        rule.waitUntil(10_000) { screen().count { it == "Trio" } == 2 }
        val crews = storedCrews()
        assertEquals(listOf("Trio", "Trio"), crews.map { it.title })
        val copy = crews.single { it.id != stored.id }
        // The copy is the record with the other id, and it must get a colour of its own.
        assertNotEquals(stored.iconColorHex, copy.iconColorHex)
        assertEquals(false, shows("Duplicate"))
    }

    /** Sharing starts a chooser whose file <title>.ccr holds the crew as Base64 JSON. */
    @Test
    fun shareSendsTheCrewFile() {
        rule.onNodeWithContentDescription("share button").performClick()
        rule.waitUntil(10_000) { shadowOf(rule.activity).peekNextStartedActivity() != null }
        // The chooser wraps the send intent as EXTRA_INTENT, and that intent carries the file's
        // URI as EXTRA_STREAM.
        val chooser = shadowOf(rule.activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("Duo.ccr", uri.lastPathSegment)
        val content = rule.activity.contentResolver.openInputStream(uri)!!.use { it.readBytes() }
        // The file holds Base64 text; decoding it gives JSON whose title and ordered dancer names
        // match the stored crew.
        val json = JSONObject(String(Base64.getDecoder().decode(content)))
        println("=== shared === $json")
        assertEquals("Duo", json.getString("title"))
        val dancers = json.getJSONArray("dancers")
        assertEquals(listOf("Ana", "Ben"), (0 until dancers.length()).map { dancers.getJSONObject(it).getString("name") })
    }

    /** Delete, confirmed, removes the crew from the store and the list and closes the sheet. */
    @Test
    fun deleteAfterTheConfirmationRemovesTheCrew() {
        rule.onNodeWithText("Delete").performClick()
        rule.waitUntil(10_000) { shows("Delete (1)") }
        // The sheet's option and the confirmation both show Delete, so onLast clicks the last of
        // those nodes.
        rule.onAllNodesWithText("Delete").onLast().performClick()
        rule.waitUntil(10_000) { "Duo" !in screen() && !shows("Duplicate") }
        assertEquals(0, storedCrews().size)
    }
}
