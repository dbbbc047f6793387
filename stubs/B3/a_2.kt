// Stub: minified name of androidx.window's ContextCompatHelperApi30 (androidx.window is not on the
// class path); a = the instance, a(activity) = the current window's insets (API 30+).
package B3

import android.app.Activity
import android.os.Build
import android.view.WindowManager
import androidx.annotation.RequiresApi
import androidx.core.view.WindowInsetsCompat

class a_2 private constructor() {
    @RequiresApi(Build.VERSION_CODES.R)
    fun a(activity: Activity): WindowInsetsCompat =
        WindowInsetsCompat.toWindowInsetsCompat(activity.getSystemService(WindowManager::class.java)!!.currentWindowMetrics.windowInsets)

    companion object {
        @JvmField
        val a: a_2 = a_2()
    }
}
