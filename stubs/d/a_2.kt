// Stub: minified name of androidx.activity.compose.ActivityResultLauncherHolder (internal to
// activity-compose): holds the real holder.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package d

import androidx.activity.compose.ActivityResultLauncherHolder

class a_2 {
    internal val real = ActivityResultLauncherHolder<Any?>()
}
