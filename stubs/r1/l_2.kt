// Stub: minified name of androidx.core.content.res.ResourcesCompat.ColorStateListCacheKey (private in
// androidx.core; same shape): a = resources, b = theme.
package r1

import android.content.res.Resources

class l_2(@JvmField val a: Resources, @JvmField val b: Resources.Theme?) {
    override fun equals(other: Any?): Boolean = other is l_2 && a == other.a && b == other.b
    override fun hashCode(): Int = a.hashCode() * 31 + (b?.hashCode() ?: 0)
}
