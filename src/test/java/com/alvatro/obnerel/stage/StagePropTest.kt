/*
 * Robolectric tests of the stage screen's prop library. Each test goes through launch, which
 * stores a two-formation choreography and starts StageActivity on it. launch then opens the
 * library with the add-prop button and waits for its items before handing over the scenario. The
 * tests read the outcome in two places: the stored formations in the repository, and the PropView
 * instances that propViews finds under the prop container.
 */
package com.alvatro.obnerel.stage

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.choreography.repo.ChoreographyRepository
import app.choreography.ui.PropView
import app.choreography.repo.IapRepository
import app.main.AppComponent
import com.alvatro.obnerel.ObnerelApp
import com.alvatro.obnerel.R
import com.alvatro.obnerel.domain.model.choreography.Choreography
import com.alvatro.obnerel.domain.model.choreography.Formation
import com.alvatro.obnerel.presentation.stage.StageActivity
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.EntitlementInfo
import com.revenuecat.purchases.EntitlementInfos
import com.revenuecat.purchases.Purchases
import io.realm.kotlin.ext.realmListOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The add-prop button opens the prop library; a tap adds the prop, or shows the paywall tip while locked. */
@RunWith(RobolectricTestRunner::class)
class StagePropTest {
    /**
     * Empty rule: it starts no activity of its own, so it finds and waits on the compose nodes of
     * whichever activity ActivityScenario launches.
     */
    @get:Rule
    val rule = createEmptyComposeRule()

    private val app get() = ApplicationProvider.getApplicationContext<ObnerelApp>()
    /**
     * A getter, so every access goes back to the application's component through provider5 and
     * casts the result.
     */
    private val repository get() = (app.c() as AppComponent).provider5.get() as ChoreographyRepository

    private fun launch(block: (ActivityScenario<StageActivity>, Choreography) -> Unit) {
        // Two formations, so the free-prop test can check that one added prop lands in each of
        // them.
        val choreography = Choreography(title = "Summer routine", formations = realmListOf(Formation(title = "Intro"), Formation(title = "Verse")))
        repository.saveIfMissing(choreography)
        val intent = stageIntent(app, choreography.id)
        ActivityScenario.launch<StageActivity>(intent).use { scenario ->
            rule.waitUntil(10_000) { rule.onAllNodesWithContentDescription("add prop button").fetchSemanticsNodes().isNotEmpty() }
            rule.onNodeWithContentDescription("add prop button").performClick()
            // The click only starts opening the library; waiting for three "oval" nodes keeps
            // every test from acting before the items are listed.
            rule.waitUntil(10_000) { rule.onAllNodesWithContentDescription("oval").fetchSemanticsNodes().size == 3 }
            block(scenario, choreography)
        }
    }

    private fun propViews(scenario: ActivityScenario<StageActivity>): List<PropView> {
        var found = emptyList<PropView>()
        // onActivity runs the block on the main thread. If the container is absent, the early
        // return leaves found empty, which the locked test would read as no prop shown.
        scenario.onActivity { found = allViews(it.findViewById<View>(R.id.propContainer) ?: return@onActivity).filterIsInstance<PropView>() }
        return found
    }

    @Test
    fun aFreePropIsAddedToEveryFormationAndShown() = launch { scenario, choreography ->
        // Paid: the test's own call sets the entitlement.
        Purchases.sharedInstance.updatedCustomerInfoListener!!.onReceived(CustomerInfo(EntitlementInfos(mapOf("pro" to EntitlementInfo("pro", true)))))
        val iap = (app.c() as AppComponent).provider9.get() as IapRepository
        // The isNotEmpty guard matters: all() on an empty list is true, so without it paid would
        // hold before any listener had registered.
        val paid = { iap.listeners.isNotEmpty() && iap.listeners.all { it.uiState.value.hasAccessToPro } }
        // Polls at most 100 times. Each failed check advances the compose clock by 100 ms, lets
        // pending work settle and sleeps 20 ms of wall time.
        repeat(100) { if (!paid()) { rule.mainClock.advanceTimeBy(100); rule.waitForIdle(); Thread.sleep(20) } }
        assertTrue(paid())
        rule.onAllNodesWithContentDescription("oval")[0].performClick()
        rule.waitUntil(10_000) { propViews(scenario).size == 1 }
        // Waits until every formation holds exactly one prop; a prop in only one formation does
        // not end the wait.
        rule.waitUntil(10_000) { repository.getChoreography(choreography.id)!!.formations.all { it.propDict.size == 1 } }
        // single() fails if a formation holds more than one prop.
        val stored = repository.getChoreography(choreography.id)!!.formations.map { it.propDict.values.single()!! }
        assertEquals(listOf("oval", "oval"), stored.map { it.type })
        // The one PropView on screen shows the prop stored in the first formation.
        assertEquals(stored[0].id, propViews(scenario).single().prop.id)
        // In the middle of the stage.
        assertEquals(choreography.horizontalSquares / 2f to choreography.verticalSquares / 2f, stored[0].xCoordinate to stored[0].yCoordinate)
        // The library closes.
        rule.waitUntil(10_000) { rule.onAllNodesWithContentDescription("oval").fetchSemanticsNodes().isEmpty() }
    }

    @Test
    fun aLockedPropShowsThePaywallTipAndAddsNothing() = launch { scenario, choreography ->
        rule.onAllNodesWithContentDescription("roundedRect")[0].performClick()
        // The tip's text marks the locked path. waitForIdle then lets pending work finish, so the
        // checks below would see a prop if one had been stored or drawn.
        rule.waitUntil(10_000) { rule.onAllNodesWithText("Unlimited props").fetchSemanticsNodes().isNotEmpty() }
        rule.waitForIdle()
        // Every formation must still be empty, not just the first.
        assertTrue(repository.getChoreography(choreography.id)!!.formations.all { it.propDict.isEmpty() })
        assertTrue(propViews(scenario).isEmpty())
    }
}
