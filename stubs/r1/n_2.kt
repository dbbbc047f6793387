// Stub: minified name of androidx.core.content.res.ResourcesCompat's colour-state-list cache (private
// statics in androidx.core, kept here with the same shape): a = the per-thread TypedValue, b = the
// cache by key, c = its lock.
package r1

import android.util.SparseArray
import android.util.TypedValue
import java.util.WeakHashMap

object n_2 {
    @JvmField
    val a: ThreadLocal<TypedValue> = ThreadLocal()

    @JvmField
    val b: WeakHashMap<l_2, SparseArray<*>> = WeakHashMap()

    @JvmField
    val c: Any = Any()

    /** ResourcesCompat.getFont(context, id) */
    @JvmStatic
    fun a(context: android.content.Context, id: Int): android.graphics.Typeface? =
        androidx.core.content.res.ResourcesCompat.getFont(context, id)
}
