// Stand-in for Play Core's in-app update API (com.google.android.play.core.appupdate): a store
// service, not reachable here, so no update is ever available. Only the members the app calls.
package com.google.android.play.core.appupdate

import android.content.Context

/** Update manager of the app in [context] (the stand-in never finds an update). */
class AppUpdateManager(val context: Context)

object AppUpdateManagerFactory {
    @JvmStatic
    fun create(context: Context): AppUpdateManager = AppUpdateManager(context.applicationContext ?: context)
}

/** What the store says about an update. */
class AppUpdateInfo(private val availableVersionCode: Int) {
    fun availableVersionCode(): Int = availableVersionCode
}
