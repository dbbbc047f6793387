/*
 * Tests that the review prompt shows on launch once the stored counts make the user eligible, and
 * that showing it is recorded. The TestWatcher (rule order 0) runs before the activity rule (order
 * 1): it marks onboarding as shown, writes two review records through the ReviewRepository from
 * provider7, and marks every new feature as seen, so no other launch popup competes with the
 * prompt. The test then reads the record back through getReview() and presses Write Feedback
 * inside the dialog.
 */
package com.alvatro.obnerel.home

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.performClick
import androidx.datastore.preferences.core.edit
import app.choreography.repo.ChoreographyUpdater
import app.choreography.repo.ReviewRepository
import app.datastore.DataStoreUtilImpl
import app.main.AppComponent
import app.preferences.PreferenceKeysHolder
import com.alvatro.obnerel.MainActivity
import com.alvatro.obnerel.ObnerelApp
import com.alvatro.obnerel.domain.model.newFeature.NewFeatureData
import io.realm.kotlin.Realm
import io.realm.kotlin.RealmConfiguration
import io.realm.kotlin.ext.realmListOf
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TestWatcher
import org.junit.runner.Description
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class HomeReviewPromptTest {
    private fun component() = (RuntimeEnvironment.getApplication() as ObnerelApp).c() as AppComponent
    /**
     * provider7 supplies the ReviewRepository used both for seeding and for reading the record
     * back.
     */
    private fun reviews() = component().provider7.get() as ReviewRepository

    /** Before the start: no launch popup left; four sessions (this start is the fifth) and two exports since the last request. */
    @get:Rule(order = 0)
    val stored = object : TestWatcher() {
        // Runs for every test in this class.
        override fun starting(description: Description) {
            runBlocking {
                (component().provider1.get() as DataStoreUtilImpl).dataStore.edit { it[PreferenceKeysHolder.KEY_HAS_SHOWN_ONBOARDING] = true }
                // The two writeReview calls run in this order inside one runBlocking, finishing
                // before the activity starts.
                reviews().writeReview(ChoreographyUpdater(4, 5))
                reviews().writeReview(ChoreographyUpdater(2, 9))
            }
            // Marks all three features as seen, so the what's-new popup does not show.
            Realm.open(component().provider4.get() as RealmConfiguration).run {
                writeBlocking { copyToRealm(NewFeatureData().apply { shownNewFeatures = realmListOf("props", "enhanced_gestures", "selection_tools") }) }
                close()
            }
        }
    }

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    private fun shows(text: String) = rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    /** Eligible by the thresholds: the prompt shows and the request is recorded (counts reset); feedback closes it. */
    @Test
    fun eligibleUserIsAskedForReview() {
        rule.waitUntil(10_000) { shows("Enjoying Obnerel?") }
        // Recording the request raises numberOfTimesRequested to 1 and resets both counts to 0.
        rule.waitUntil(10_000) { reviews().getReview()!!.run { numberOfTimesRequested == 1 && numberOfSessionsBeforeRequest == 0 && numberOfExportsBeforeRequest == 0 } }
        // The prompt's buttons (the closed home drawer holds the same entries).
        rule.onNode(hasText("Write App Store Review") and hasAnyAncestor(isDialog())).assertExists()
        // hasAnyAncestor(isDialog()) limits the match to the prompt; without it the drawer's entry
        // with the same text would also match, and onNode fails when it finds more than one.
        rule.onNode(hasText("Write Feedback") and hasAnyAncestor(isDialog())).performClick()
        rule.waitUntil(10_000) { !shows("Enjoying Obnerel?") }
    }
}
