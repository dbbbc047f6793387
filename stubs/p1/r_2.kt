// Stub: minified name of androidx.core.app.NotificationManagerCompat; a = the platform
// NotificationManager it wraps.
package p1

import android.app.NotificationManager
import android.content.Context

class r_2(context: Context) {
    @JvmField
    val a: NotificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
}
