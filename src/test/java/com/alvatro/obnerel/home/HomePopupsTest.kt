/*
 * Tests the popups MainActivity shows on launch: a fresh start shows onboarding and then the
 * what's-new pages, and an expired subscription shows only the expiry popup. The TestWatcher rule
 * has order 0 and the activity rule order 1, so the watcher's starting() seeds DataStore, Realm
 * and Purchases before MainActivity launches and reads them. It seeds only for the expiry test, so
 * the other test runs from an empty state. The helpers reach AppComponent through
 * RuntimeEnvironment's application, not the activity, so they already work while the activity does
 * not yet exist.
 */
package com.alvatro.obnerel.home

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.datastore.preferences.core.edit
import app.datastore.DataStoreUtilImpl
import app.main.AppComponent
import app.preferences.PreferenceKeysHolder
import com.alvatro.obnerel.MainActivity
import com.alvatro.obnerel.ObnerelApp
import com.alvatro.obnerel.ScreenText
import com.alvatro.obnerel.domain.model.newFeature.NewFeatureData
import com.alvatro.obnerel.presentation.stage.StageActivity
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Purchases
import io.realm.kotlin.Realm
import io.realm.kotlin.RealmConfiguration
import io.realm.kotlin.ext.query
import io.realm.kotlin.ext.realmListOf
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TestWatcher
import org.junit.runner.Description
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class HomePopupsTest {
    private fun component() = (RuntimeEnvironment.getApplication() as ObnerelApp).c() as AppComponent
    /**
     * provider1 is cast to DataStoreUtilImpl to reach its preferences DataStore, which both tests
     * read and the watcher writes.
     */
    private fun dataStore() = (component().provider1.get() as DataStoreUtilImpl).dataStore
    /**
     * Opens a new Realm on each call; every caller must close it.
     */
    private fun realm() = Realm.open(component().provider4.get() as RealmConfiguration)

    /** Before the start of the expiry test: onboarding already shown, every feature seen, the subscription ran out. */
    @get:Rule(order = 0)
    val stored = object : TestWatcher() {
        override fun starting(description: Description) {
            // Every other test starts with nothing seeded.
            if (description.methodName != "expiredSubscriptionShowsExpiryPopup") return
            // edit is a suspend function, so runBlocking waits for the write before the activity
            // starts.
            runBlocking { dataStore().edit { it[PreferenceKeysHolder.KEY_HAS_SHOWN_ONBOARDING] = true } }
            realm().run {
                // All three feature names are marked as seen, so the what's-new popup has nothing
                // to show.
                writeBlocking { copyToRealm(NewFeatureData().apply { shownNewFeatures = realmListOf("props", "enhanced_gestures", "selection_tools") }) }
                close()
            }
            // Date(0) is the epoch, which is in the past, so the subscription counts as expired.
            Purchases.sharedInstance.customerInfo = CustomerInfo(latestExpirationDate = Date(0))
        }
    }

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    /**
     * Searches every window, because the popups are dialogs with windows of their own.
     */
    private fun shows(text: String) = rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    /**
     * toList() builds a separate list before the Realm is closed; !! fails if no NewFeatureData
     * record exists yet.
     */
    private fun shownFeatures(): List<String> = realm().let { realm ->
        realm.query<NewFeatureData>().first().find()!!.shownNewFeatures.toList().also { realm.close() }
    }

    /** Fresh start: the onboarding popup (recorded as shown) creates the first choreography; then what's new. */
    @Test
    fun freshStartShowsOnboardingThenWhatsNew() {
        rule.waitUntil(10_000) { shows("Welcome to Obnerel") }
        // The flag is written while the popup shows, before any button is pressed.
        rule.waitUntil(10_000) { runBlocking { dataStore().data.first()[PreferenceKeysHolder.KEY_HAS_SHOWN_ONBOARDING] } == true }
        // Create starts StageActivity in newChoreographyMode, as the intent checks confirm.
        rule.onNodeWithText("Create").performClick()
        rule.waitForIdle()
        val intent = shadowOf(rule.activity).nextStartedActivity
        assertEquals(StageActivity::class.java.name, intent.component!!.className)
        assertEquals("newChoreographyMode", intent.getStringExtra("choreographyModeKey"))
        rule.waitUntil(10_000) { !shows("Welcome to Obnerel") }

        // Onboarding was shown and no feature is seen yet: the what's-new popup follows.
        rule.waitUntil(10_000) { shows("Props") && shows("NEW") }
        // Next turns the pages; the last page's OK closes it.
        rule.onNodeWithText("Next").performClick()
        // Each Next moves one page: Props, then Enhanced gestures, then Selection tools.
        rule.waitUntil(10_000) { shows("Enhanced gestures") }
        rule.onNodeWithText("Next").performClick()
        rule.waitUntil(10_000) { shows("Selection tools") && shows("OK") }
        rule.onNodeWithText("OK").performClick()
        // After OK, all three features are recorded as shown, and the NEW marker is gone.
        rule.waitUntil(10_000) { shownFeatures().size == 3 }
        rule.onNodeWithText("NEW").assertDoesNotExist()
    }

    /** No entitlement and a past expiry date: only the expiry popup shows; Resubscribe opens the IAP screen. */
    @Test
    fun expiredSubscriptionShowsExpiryPopup() {
        rule.waitUntil(10_000) { shows("Your subscription has expired") }
        // While a popup is open, the empty list's hint waits.
        rule.onNodeWithText("Nothing here yet").assertDoesNotExist()
        rule.onNodeWithText("Welcome to Obnerel").assertDoesNotExist()
        rule.onNodeWithText("NEW").assertDoesNotExist()
        // Showing the popup records it in DataStore under KEY_HAS_SHOWN_EXPIRY_POPUP.
        rule.waitUntil(10_000) { runBlocking { dataStore().data.first()[PreferenceKeysHolder.KEY_HAS_SHOWN_EXPIRY_POPUP] } == true }
        rule.onNodeWithText("Resubscribe").performClick()
        rule.waitForIdle()
        rule.onNodeWithText("Your subscription has expired").assertDoesNotExist()
        // "Choreographies" leaving the decor view means another screen has replaced home.
        rule.waitUntil(10_000) { "Choreographies" !in ScreenText.of(rule.activity.window.decorView) }
        // Back on the home screen no popup is left: the hint shows.
        rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
        rule.waitUntil(10_000) { shows("Nothing here yet") }
    }
}
