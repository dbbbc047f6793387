// Stand-in for Play Core's Kotlin update results (com.google.android.play.core.ktx): the store is
// not reachable, so requestUpdateFlow reports only NotAvailable. Only the members the app calls.
package com.google.android.play.core.ktx

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

sealed class AppUpdateResult {
    /** No update is available. */
    object NotAvailable : AppUpdateResult()

    /** An update is available. */
    class Available(val updateManager: AppUpdateManager, val updateInfo: AppUpdateInfo) : AppUpdateResult()

    /** A flexible update finished downloading; [completeUpdate] installs it. */
    class Downloaded(val appUpdateManager: AppUpdateManager) : AppUpdateResult() {
        /** Installs and restarts (the stand-in has nothing to install). */
        suspend fun completeUpdate() {}
    }
}

/** The update state of the app, as a flow of results: only NotAvailable here. */
fun AppUpdateManager.requestUpdateFlow(): Flow<AppUpdateResult> = flowOf(AppUpdateResult.NotAvailable)
