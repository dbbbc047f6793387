// Stub: minified name of androidx.core.content.res.ResourcesCompat.ColorStateListCacheEntry (private in
// androidx.core; same shape): a = the list, b = the configuration it was built for, c = the theme's
// hash (0 without a theme).
package r1

import android.content.res.ColorStateList
import android.content.res.Configuration
import android.content.res.Resources

class k(@JvmField val a: ColorStateList, @JvmField val b: Configuration, theme: Resources.Theme?) {
    @JvmField
    val c: Int = theme?.hashCode() ?: 0
}
