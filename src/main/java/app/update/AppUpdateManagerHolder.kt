/*
 * A ResultModel case carrying only a Play Core AppUpdateManager.
 */
package app.update

import com.google.android.play.core.appupdate.AppUpdateManager

class AppUpdateManagerHolder(
    val appUpdateManager: AppUpdateManager,
) : ResultModel()
