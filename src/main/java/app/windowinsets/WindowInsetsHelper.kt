/*
 * Reads the current window's insets from the platform WindowManager and wraps them in the androidx
 * compat type.
 */
package app.windowinsets

import android.content.Context
import android.view.WindowManager
import androidx.core.view.WindowInsetsCompat

object WindowInsetsHelper {
    fun currentWindowInsets(context: Context): WindowInsetsCompat {
        // currentWindowMetrics needs API level 30 or later; the !! throws if getSystemService
        // returns null.
        val windowInsets = context.getSystemService(WindowManager::class.java)!!.currentWindowMetrics.windowInsets
        return WindowInsetsCompat.toWindowInsetsCompat(windowInsets)
    }
}
