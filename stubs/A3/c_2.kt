// Stub: minified name of androidx.window's WindowMetricsCalculatorCompat bounds fallback
// (androidx.window is not on the class path); a = the activity window's bounds from its display.
package A3

import android.app.Activity
import android.graphics.Rect

object c_2 {
    @JvmStatic
    @Suppress("DEPRECATION")
    fun a(activity: Activity): Rect {
        val bounds = Rect()
        activity.windowManager.defaultDisplay.getRectSize(bounds)
        return bounds
    }
}
