// Stub: minified name of androidx.core.content.res.ResourcesCompat.Api23Impl; b = getColorStateList.
package r1

import android.content.res.ColorStateList
import android.content.res.Resources

object j {
    @JvmStatic
    fun b(resources: Resources, id: Int, theme: Resources.Theme?): ColorStateList? = resources.getColorStateList(id, theme)
}
