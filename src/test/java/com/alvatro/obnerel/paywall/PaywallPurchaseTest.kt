package com.alvatro.obnerel.paywall

import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.choreography.repo.IapRepository
import app.main.AppComponent
import com.alvatro.obnerel.ObnerelApp
import com.alvatro.obnerel.ScreenText
import com.alvatro.obnerel.presentation.iap.IapActivity
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.EntitlementInfo
import com.revenuecat.purchases.EntitlementInfos
import com.revenuecat.purchases.Purchases
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** IapActivity as the stage starts it (extra "valueProp"); subscribe and restore against the billing stand-in. */
@RunWith(RobolectricTestRunner::class)
class PaywallPurchaseTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<ObnerelApp>()
    private val iap get() = (app.c() as AppComponent).provider9.get() as IapRepository

    private fun launch(check: (ActivityScenario<IapActivity>, () -> List<String>) -> Unit) {
        val intent = Intent(app, IapActivity::class.java).putExtra("valueProp", "UNLIMITED_PROPS")
        ActivityScenario.launch<IapActivity>(intent).use { scenario ->
            val screen = { var t = emptyList<String>(); scenario.onActivity { t = ScreenText.of(it.window.decorView) }; t }
            rule.waitUntil(10_000) { "$39.99 / year" in screen() && "Unlimited props" in screen() && "Unlimited choreographies" !in screen() }
            check(scenario, screen)
        }
    }

    /** Waits for [done]: the settings edit of a billing update waits for the frame clock (effects run on it). */
    private fun settle(done: () -> Boolean) {
        repeat(100) { if (!done()) { rule.mainClock.advanceTimeBy(100); rule.waitForIdle(); Thread.sleep(20) } }
        assertTrue(done())
    }

    private fun unpaid() = iap.listeners.isNotEmpty() &&
        iap.listeners.none { it.uiState.value.hasAccessToPro || it.uiState.value.isYearlySubscribed || it.uiState.value.isLoading }

    /** IapActivity opens at the value prop of its extra (launch waits for its text and no other's). */
    @Test
    fun iapActivityOpensAtItsValueProp() = launch { _, _ -> }

    /** Subscribing reaches the store stand-in, which completes no purchase: its error shows, still unpaid. */
    @Test
    fun subscribeShowsThePurchaseErrorAndStaysUnpaid() = launch { _, screen ->
        settle { iap.listeners.all { it.uiState.value.didFinishOpenBeta } }
        rule.onNodeWithText("$3.33 / month").performClick()
        rule.waitUntil(10_000) { "The purchase could not be completed." in screen() }
        assertTrue(unpaid())
    }

    /** Restoring finds no purchase: still unpaid, loading over. */
    @Test
    fun restoreFindsNothingAndStaysUnpaid() = launch { _, screen ->
        rule.onNodeWithText("Help").performClick()
        rule.waitForIdle()
        assertTrue(unpaid())
        assertTrue("$39.99 / year" in screen())
    }

    /** An active "pro_yearly" entitlement that the test hands the billing listener: subscribed, pro access for the gates. */
    @Test
    fun entitlementFromTheListenerGivesProStatus() = launch { _, screen ->
        val pro = EntitlementInfos(mapOf("pro_yearly" to EntitlementInfo("pro_yearly", true)))
        Purchases.sharedInstance.updatedCustomerInfoListener!!.onReceived(CustomerInfo(pro))
        settle { "You are subscribed" in screen() && iap.listeners.all { it.uiState.value.hasAccessToPro } }
    }
}
