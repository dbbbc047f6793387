// Stub: minified name of androidx.core.os.BundleCompat's API 33 implementation; a =
// Bundle.getParcelable(key, clazz).
package w1

import android.os.Bundle

object b_2 {
    @JvmStatic
    fun <T> a(bundle: Bundle, key: String?, clazz: Class<T>): T? = bundle.getParcelable(key, clazz)
}
