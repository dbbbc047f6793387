// Stub: media3's Util / Log helpers under the names the app's merged initializer uses.
package media

import androidx.media3.common.util.Log
import androidx.media3.common.util.Util

object MediaUtil {
    @JvmStatic
    val sdkInt: Int get() = Util.SDK_INT

    @JvmStatic
    fun trackTypeName(trackType: Int): String = Util.getTrackTypeString(trackType)
}

object MediaLog {
    @JvmStatic
    fun debug(tag: String, message: String) = Log.d(tag, message)
}
