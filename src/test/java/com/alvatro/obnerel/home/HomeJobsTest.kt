/*
 * Robolectric tests of MainActivity's home screen: the live choreography list and its order, the
 * add button that stores a choreography and starts StageActivity, the Crews tab, and the tip shown
 * when a crew is added without pro access. Data goes in through the ChoreographyRepository taken
 * from AppComponent's provider5, or straight into the Realm opened with that repository's
 * realmConfiguration. Results are read back from the decor view's texts via ScreenText, from the
 * intents Robolectric records, or from Realm queries. Stored data reaches the UI asynchronously,
 * so each check waits with waitUntil for up to 10 seconds.
 */
package com.alvatro.obnerel.home

import android.os.Looper
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.choreography.repo.ChoreographyRepository
import app.main.AppComponent
import com.alvatro.obnerel.MainActivity
import com.alvatro.obnerel.ObnerelApp
import com.alvatro.obnerel.ScreenText
import com.alvatro.obnerel.domain.model.choreography.Choreography
import com.alvatro.obnerel.domain.model.crew.Crew
import com.alvatro.obnerel.presentation.stage.StageActivity
import io.realm.kotlin.Realm
import io.realm.kotlin.ext.query
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {
    /**
     * Each test gets a freshly launched MainActivity, so every test starts from the home screen.
     */
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    /**
     * Looked up again on each call from the running activity's application, so it is the same
     * repository instance the screen observes.
     */
    private fun repository(): ChoreographyRepository {
        val component = (rule.activity.application as ObnerelApp).c() as AppComponent
        return component.provider5.get() as ChoreographyRepository
    }

    /**
     * The order of this list is what the ordering assertion relies on, since it compares positions
     * by indexOf.
     */
    private fun screen(): List<String> = ScreenText.of(rule.activity.window.decorView)

    /** The stored choreographies show as cards, newest first, and a new one appears live. */
    @Test
    fun choreographiesListNewestFirstLive() {
        // The test waits for the first card before saving the second, so the second can only
        // appear through the live update and not through the first load.
        repository().saveIfMissing(Choreography(title = "Older dance", dateModified = 1000L))
        rule.waitUntil(10_000) { "Older dance" in screen() }
        repository().saveIfMissing(Choreography(title = "Newer dance", dateModified = 2000L))
        rule.waitUntil(10_000) { "Newer dance" in screen() }
        val texts = screen()
        println("=== list === $texts")
        // Both titles are known to be present after the waits, so neither indexOf is -1; newest
        // first means, for example, index 0 for "Newer dance" (dateModified 2000) and 1 for "Older
        // dance" (dateModified 1000).
        assertTrue(texts.indexOf("Newer dance") < texts.indexOf("Older dance"))
    }

    /** The add button stores a new choreography and opens it in StageActivity. */
    @Test
    fun createChoreographyStoresItAndStartsStage() {
        rule.onNodeWithContentDescription("Add choreography button").performClick()
        rule.waitForIdle()
        // nextStartedActivity removes the intent from Robolectric's queue, so this is the one
        // started by the click.
        val intent = shadowOf(rule.activity).nextStartedActivity
        assertEquals(StageActivity::class.java.name, intent.component!!.className)
        assertEquals("newChoreographyMode", intent.getStringExtra("choreographyModeKey"))
        assertTrue(intent.hasExtra("isDarkModeEnabled"))
        // The id the app put into the intent is the only link to the stored record; !! fails the
        // test if the extra is missing.
        val id = intent.getStringExtra("choreographyId")!!
        val realm = Realm.open(repository().realmConfiguration)
        // $0 stays literal in the Kotlin string because a template needs a name, so Realm binds id
        // to it; a count of exactly 1 means the choreography was stored once.
        assertEquals(1L, realm.query<Choreography>("id == $0", id).count().find())
        realm.close()
    }

    /** The Crews tab shows the crews (live, as the crew grid) and the crew add button. */
    @Test
    fun crewsTabShowsCrews() {
        rule.onNodeWithText("Crews").performClick()
        // "Add crew button" shows up in ScreenText's output, so this wait marks the Crews tab as
        // shown.
        rule.waitUntil(10_000) { "Add crew button" in screen() }
        rule.onNodeWithContentDescription("Add choreography button").assertDoesNotExist()
        val realm = Realm.open(repository().realmConfiguration)
        // Written directly to Realm, bypassing the repository, so the grid has to pick the crew up
        // from the database.
        realm.writeBlocking { copyToRealm(Crew().apply { id = "crew-1"; title = "Night crew" }) }
        realm.close()
        rule.waitUntil(10_000) { "Night crew" in screen() }
        println("=== crews === ${screen()}")
        // Switching back checks that the choreography add button returns with its tab.
        rule.onNodeWithText("Choreographies").performClick()
        rule.waitForIdle()
        rule.onNodeWithContentDescription("Add choreography button").assertExists()
    }

    /** Adding a crew while unpaid (billing stand-in) sets the paywall state: the crew tip. */
    @Test
    fun addCrewUnpaidShowsPaywallTip() {
        rule.onNodeWithText("Crews").performClick()
        rule.waitForIdle()
        // Without pro access, the click shows the tip instead of adding a crew.
        rule.onNodeWithContentDescription("Add crew button").performClick()
        rule.waitForIdle()
        println("=== after add crew === ${screen()}")
        rule.onNodeWithText("Unlimited crews").assertExists()
        // After the click the "Upgrade now" button is gone and "Compare plans" shows; the test
        // checks only these texts.
        rule.onNodeWithText("Upgrade now").performClick()
        rule.waitForIdle()
        rule.onNodeWithText("Upgrade now").assertDoesNotExist()
        rule.onNodeWithText("Compare plans").assertExists()
    }
}
