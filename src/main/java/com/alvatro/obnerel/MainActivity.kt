/*
 * Prepares the main screen and then shows its Compose content. It styles the status bar, turns on
 * edge-to-edge drawing with a helper chosen by Android version, and sets a splash exit animation.
 * If Mixpanel has not yet identified this user, it links Mixpanel to the RevenueCat app user id:
 * it stores the new distinct id, keeps the previous one as the anonymous id, and tracks an
 * $identify event. On a fresh start it adds one to the stored session count before composing the
 * UI.
 */
package com.alvatro.obnerel

import analytics.IdentityStore
import analytics.MixpanelClient
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import app.choreography.repo.ChoreographyUpdater
import app.choreography.repo.ReviewRepository
import app.main.AppComponent
import app.main.BaseActivity
import app.main.MainActivityContent
import base.SplashExitListener
import com.revenuecat.purchases.Purchases
import compat.LegacyEdgeToEdgeHelper
import app.util.logError
import app.ui.onboarding.OnboardingViewModel
import androidx.compose.runtime.currentComposer
import org.json.JSONException
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import screen.EdgeToEdgeHelper
import app.ui.support.UiUtils

class MainActivity : BaseActivity() {

    @JvmField
    val viewModelDelegate = viewModels<OnboardingViewModel>()

    companion object {
        const val defaultIndex = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        UiUtils.setLightStatusBars(window, false)

        // Android 12 (API 31, S) and newer use EdgeToEdgeHelper, older versions use
        // LegacyEdgeToEdgeHelper, and both are driven through enable().
        val edgeToEdgeHelper = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) EdgeToEdgeHelper(this)
        else LegacyEdgeToEdgeHelper(this)
        edgeToEdgeHelper.enable()
        // The splashScreen property exists only from API 31, so this call needs the same version
        // check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            splashScreen.setOnExitAnimationListener(SplashExitListener())
        }

        // A null instance skips all identity handling, but session counting and setContent below
        // still run.
        MixpanelClient.getInstance(this)?.let { mixpanel ->
            val appUserId = Purchases.sharedInstance.appUserID
            val unidentified = !mixpanel.isIdentified()

            if (unidentified) {
                // return@let leaves only this lambda, not onCreate, so the screen still loads
                // without identification.
                if (appUserId == null) {
                    logError("MixpanelAPI.API", "Can't identify with null distinct_id.");
                    return@let
                }

                // JVM monitors are reentrant, so the nested blocks on the same persistence object
                // cannot deadlock; the outer lock makes the read, compare and writes one step for
                // other code locking this object.
                synchronized(mixpanel.persistence) {
                    val oldDistinctId: String? = synchronized(mixpanel.persistence) {
                        // Persistence is loaded lazily, so every access first makes sure it is
                        // loaded.
                        if (!mixpanel.persistence.loaded) {
                            mixpanel.persistence.load()
                        }
                        mixpanel.persistence.eventsDistinctId
                    }

                    // When the stored id already matches, the writes and the $identify event are
                    // skipped, but IdentityStore.save below still runs.
                    if (appUserId != oldDistinctId) {
                        // The escaped \$ is a literal dollar sign, so an id such as "$device:abc"
                        // stops here before anything is written.
                        if (appUserId.startsWith("\$device:")) {
                            logError("MixpanelAPI.API", "Can't identify with '\$device:' distinct_id.");
                            return@let
                        }

                        synchronized(mixpanel.persistence) {
                            if (!mixpanel.persistence.loaded) {
                                mixpanel.persistence.load()
                            }
                            mixpanel.persistence.eventsDistinctId = appUserId
                            mixpanel.persistence.save()
                        }

                        // Remember the previous id as the anonymous id only once
                        synchronized(mixpanel.persistence) {
                            if (!mixpanel.persistence.loaded) {
                                mixpanel.persistence.load()
                            }
                            if (mixpanel.persistence.anonymousId == null) {
                                mixpanel.persistence.anonymousId = oldDistinctId
                                mixpanel.persistence.hadPersistedDistinctId = true
                                mixpanel.persistence.save()
                            }
                        }

                        synchronized(mixpanel.persistence) {
                            if (!mixpanel.persistence.loaded) {
                                mixpanel.persistence.load()
                            }
                            mixpanel.persistence.userIdPresent = true
                            mixpanel.persistence.save()
                        }

                        // If building the event fails, the failure is only logged; the persistence
                        // changes already saved stay in place.
                        try {
                            val ob = JSONObject()
                            ob.put("\$anon_distinct_id", oldDistinctId)
                            mixpanel.track("\$identify", ob)
                        } catch (e: JSONException) {
                            logError("MixpanelAPI.API", "Could not track \$identify event")
                        }
                    }

                    IdentityStore.save(mixpanel.peopleKey, appUserId)
                }
            }
        }

        // savedInstanceState is null only on a fresh start, so recreation, for example after
        // rotation, does not count as a new session.
        if (savedInstanceState == null) {
            // One more session of the app for the review prompt's thresholds (ReviewEligibilityLambda),
            // counted before the review view model reads them.
            val reviews = ((application as ObnerelApp).c() as AppComponent).provider7.get() as ReviewRepository
            // With no stored review record the count starts at 0, so the first session stores 1; a
            // stored 4 becomes 5.
            val sessions = (reviews.getReview()?.numberOfSessionsBeforeRequest ?: 0) + 1
            // runBlocking holds the main thread until the write finishes.
            runBlocking { reviews.writeReview(ChoreographyUpdater(sessions, 5)) }
        }

        setContent {
            MainActivityContent(this, savedInstanceState).invoke(U.s_2.wrap(currentComposer), 0)
        }
    }
}
