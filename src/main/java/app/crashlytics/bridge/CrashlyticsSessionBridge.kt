/*
 * Forwards session queries to the bridge held in deferredBridge, answering with NO_OP_SESSION or
 * false while that reference is still null. Construction registers a BridgeListener with the
 * provider. openSession only logs and queues an EventDropCounter on the same provider.
 */
package app.crashlytics.bridge

import app.deferred.DeferredProvider
import app.review.BridgeListener
import app.ui.support.RowSpec

import android.util.Log

import java.util.concurrent.atomic.AtomicReference

class CrashlyticsSessionBridge(val deferredProvider: DeferredProvider<CrashlyticsSessionBridge>) {
    companion object {
        val NO_OP_SESSION: NoOpSessionBridge = NoOpSessionBridge()
    }

    /**
     * Starts null, and each query reads it once with get(), so one call never mixes two different
     * bridges even if another thread sets it meanwhile.
     */
    val deferredBridge = AtomicReference<CrashlyticsSessionBridge?>(null)

    init {
        deferredProvider.whenAvailable(BridgeListener(4, this))
    }

    fun getSession(eventName: String): NoOpSessionBridge =
        deferredBridge.get()?.getSession(eventName) ?: NO_OP_SESSION


    /**
     * The == true comparison turns a null result into false, so this answers false until a bridge
     * is present.
     */
    fun hasSessionBridge(): Boolean =
        deferredBridge.get()?.hasSessionBridge() == true


    fun hasSession(eventName: String): Boolean =
        deferredBridge.get()?.hasSession(eventName) == true


    fun openSession(sessionId: String, timestamp: Long, spec: RowSpec) {
        val message = "Deferring native open session: $sessionId"
        // The tag check comes first, so Log.v runs only when verbose logging is enabled for that
        // tag.
        if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
            Log.v("FirebaseCrashlytics", message, null)
        }
        val counter = EventDropCounter(sessionId, timestamp, spec)
        deferredProvider.whenAvailable(counter)
    }
}
