// Stub: minified name of dagger.hilt.android.internal.managers.ActivityComponentManager
// (c = generatedComponent, b = getSavedStateHandleHolder).
package u8

import android.app.Activity
import dagger.hilt.android.internal.managers.ActivityComponentManager

class b_2(activity: Activity) {
    val real = ActivityComponentManager(activity)
    private var holder: n.m_2? = null

    fun b(): n.m_2 = holder ?: n.m_2(real.savedStateHandleHolder).also { holder = it }

    fun c(): Any {
        holder?.apply()
        return real.generatedComponent()
    }
}
