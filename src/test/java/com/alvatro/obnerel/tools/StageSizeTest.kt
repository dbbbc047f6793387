/*
 * Starts a 15 x 7 stage and steps its width and height in the drawer, first unpaid and then with a
 * pro entitlement pushed through the Purchases customer-info listener. stepAndWait checks each
 * allowed step: the stored width, the stored grid and the StageView's layout width must all match
 * the new size. A refused step is checked by the paywall text and an unchanged stored width, and
 * the pro cap by a disabled plus.
 */
package com.alvatro.obnerel.tools

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.isNotEnabled
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.choreography.repo.ChoreographyRepository
import app.choreography.repo.IapRepository
import app.main.AppComponent
import com.alvatro.obnerel.ObnerelApp
import com.alvatro.obnerel.domain.model.choreography.Choreography
import com.alvatro.obnerel.presentation.stage.StageActivity
import com.alvatro.obnerel.presentation.stage.container.StageView
import com.alvatro.obnerel.stage.allViews
import com.alvatro.obnerel.stage.stageIntent
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.EntitlementInfo
import com.revenuecat.purchases.EntitlementInfos
import com.revenuecat.purchases.Purchases
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The drawer's size steppers; unpaid, a step past the free
 * 16 x 8 shows the stage-size paywall tip and keeps the size; with an entitlement the width goes on
 * to the pro cap (20), where its plus stops; the stage redraws at each stored width.
 */
@RunWith(RobolectricTestRunner::class)
class StageSizeTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun sizeStopsAtTheFreeCapThenAtTheProCap() {
        val app = ApplicationProvider.getApplicationContext<ObnerelApp>()
        val repository = (app.c() as AppComponent).provider5.get() as ChoreographyRepository
        // One step below the free width and height, so the first step of each is free.
        val choreography = Choreography(title = "Sizes", horizontalSquares = 15, verticalSquares = 7)
        repository.saveIfMissing(choreography)
        ActivityScenario.launch<StageActivity>(stageIntent(app, choreography.id)).use { scenario ->
            fun stageWidth(): Int { var w = 0; scenario.onActivity { w = allViews(it.window.decorView).filterIsInstance<StageView>().single().layoutParams.width }; return w }
            fun stepAndWait(squares: Int) {
                rule.onNodeWithContentDescription("Width add").performScrollTo().performClick()
                // The width is 26 px per square plus 120, so 16 squares give 536 px and 20 give
                // 640.
                rule.waitUntil(10_000) { repository.getChoreography(choreography.id)!!.let { it.horizontalSquares == squares && it.horizontalGrid == squares } && stageWidth() == squares * 26 + 120 }
            }
            rule.waitUntil(10_000) { rule.onAllNodes(hasText("Sizes")).fetchSemanticsNodes().isNotEmpty() }
            rule.onNodeWithContentDescription("choreography settings button").performClick()
            stepAndWait(16)
            // The step from 16 to 17 is refused without pro.
            rule.onNodeWithContentDescription("Width add").performScrollTo().performClick()
            rule.waitUntil(10_000) { rule.onAllNodes(hasText("Customizable stage")).fetchSemanticsNodes().isNotEmpty() }
            rule.onNodeWithText("Not now").performClick()
            assert(repository.getChoreography(choreography.id)!!.horizontalSquares == 16)
            // Height 7 to 8 stays within the free 16 x 8, so no paywall is shown.
            rule.onNodeWithContentDescription("Height add").performScrollTo().performClick()
            rule.waitUntil(10_000) { repository.getChoreography(choreography.id)!!.verticalSquares == 8 }
            val pro = EntitlementInfos(mapOf("pro_yearly" to EntitlementInfo("pro_yearly", true)))
            // Hands the pro entitlement to the listener the app registered with Purchases; the !!
            // needs that listener to be set by now.
            Purchases.sharedInstance.updatedCustomerInfoListener!!.onReceived(CustomerInfo(pro))
            val iap = (app.c() as AppComponent).provider9.get() as IapRepository
            // waitForIdle runs the main looper, where the view models take the DataStore reads.
            rule.waitUntil(10_000) { rule.waitForIdle(); iap.listeners.isNotEmpty() && iap.listeners.all { it.uiState.value.hasAccessToPro } }
            (17..20).forEach { stepAndWait(it) }
            // At 20 the plus is disabled rather than showing a paywall.
            rule.waitUntil(10_000) { rule.onAllNodes(hasContentDescription("Width add") and isNotEnabled()).fetchSemanticsNodes().isNotEmpty() }
        }
    }
}
