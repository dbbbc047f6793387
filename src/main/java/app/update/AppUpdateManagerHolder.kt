package app.update

import app.appupdate.AppUpdateManager

/**
 * A result that carries only the manager, with no update info.
 */
class AppUpdateManagerHolder(
    val appUpdateManager: AppUpdateManager,
) : ResultModel()
