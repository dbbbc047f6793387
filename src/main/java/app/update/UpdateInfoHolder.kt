package app.update

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager

/**
 * A result that carries the fetched update info together with the manager it came from.
 */
class UpdateInfoHolder(
    val appUpdateManager: AppUpdateManager,
    val updateInfo: AppUpdateInfo,
) : ResultModel()
