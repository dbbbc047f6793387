// Stub: minified name of androidx.core.app.NotificationManagerCompat.Api24Impl; a =
// areNotificationsEnabled(notificationManager).
package p1

import android.app.NotificationManager

object q_2 {
    @JvmStatic
    fun a(notificationManager: NotificationManager): Boolean = notificationManager.areNotificationsEnabled()
}
