// Stub: Play services' InstantApps check, handed on to PackageManager.isInstantApp.
package instantapps

import android.content.Context

object InstantAppCheck {
    @JvmStatic
    fun isInstantApp(context: Context): Boolean = context.packageManager.isInstantApp
}
