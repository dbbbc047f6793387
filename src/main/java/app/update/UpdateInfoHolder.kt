package app.update

import app.appupdate.AppUpdateInfo
import app.appupdate.AppUpdateManager

/**
 * A result that carries the fetched update info together with the manager it came from.
 */
class UpdateInfoHolder(
    val appUpdateManager: AppUpdateManager,
    val updateInfo: AppUpdateInfo,
) : ResultModel()
