/*
 * Runs inside a producer scope and turns a task-based update info request into ResultModel values
 * sent on the channel. If the update service has no connection, the task fails at once with error
 * -9. Otherwise the task is backed by a request posted to the connection's handler. Success and
 * failure listeners on the main executor then feed the producer. The function suspends in
 * awaitClose until the channel closes, then runs a CloseAction built from the manager and the same
 * listener.
 */
package app.update

import android.util.Log
import app.appupdate.AppUpdateManager
import app.appupdate.AppUpdateService
import app.appupdate.ServiceTask
import app.callbacks.ProducerAction
import app.gesture.GestureHost
import app.installerror.ReviewErrorResult
import app.lambdas.CloseAction
import app.listeners.RealmValueWriter
import app.logging.PlayCoreLogger
import app.tasks.MainExecutors
import app.tasks.ReviewTask
import app.tasks.TaskImpl
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

suspend fun ProducerScope<ResultModel>.requestUpdateInfo(appUpdateManager: AppUpdateManager) {
    // The listener is built once so that the success handler and the close action share the same
    // instance.
    val listener = InstallStateListener(InstallStateCallback(this, appUpdateManager), ProducerAction(10, this))
    val packageName = appUpdateManager.context.packageName
    val updateService = appUpdateManager.updateService
    val connection = updateService.connection
    val task: ReviewTask
    if (connection == null) {
        // No service connection: fail the task with error code -9
        val args = arrayOf<Any>(-9)
        val logger = AppUpdateService.logger
        // The error is logged only when the PlayCore tag is loggable at ERROR level.
        if (Log.isLoggable("PlayCore", Log.ERROR)) {
            Log.e("PlayCore", PlayCoreLogger.format(logger.tag, "onError(%d)", args))
        }
        val reviewErrorResult = ReviewErrorResult(-9)
        task = ReviewTask()
        task.setException(reviewErrorResult)
    } else {
        AppUpdateService.logger.info("requestUpdateInfo(%s)", arrayOf<Any>(packageName))
        val source = TaskImpl()
        val request = ServiceTask(updateService, source, packageName, source)
        // The inner ServiceTask carries the request, and the outer one wraps it with the
        // connection. The outer one is what the handler runs, and the returned task is source's
        // task.
        val runnable = ServiceTask(connection, source, source, request, 2)
        connection.handler().post(runnable)
        task = source.task
    }
    val toolbarStyle = GestureHost(this, appUpdateManager, listener, 4)
    val executor = MainExecutors.main
    // Both listeners are attached to whichever task was chosen above, including the one already
    // failed with -9.
    task.addOnSuccessListener(executor, toolbarStyle)
    task.addOnFailureListener(executor, RealmValueWriter(this))
    // Suspends until the channel is closed, then runs the close action
    awaitClose(CloseAction(appUpdateManager, 25, listener))
}
