// Stub: androidx.core's ResourcesCompat font loading under the names the app's initializer uses.
package resfonts

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import androidx.core.content.res.ResourcesCompat

object ResourceFonts {
    @JvmStatic
    val typedValueCache = ThreadLocal<TypedValue>()

    @JvmStatic
    fun getFont(context: Context?, resId: Int): Typeface? = ResourcesCompat.getFont(context!!, resId)

    /**
     * Ignores value, style, fromLayout and async and returns no Typeface, unlike ResourcesCompat's
     * private loadFont.
     */
    @JvmStatic
    fun loadFont(context: Context, resId: Int, value: TypedValue, style: Int,
                 callback: ResourcesCompat.FontCallback, fromLayout: Boolean, async: Boolean) =
        ResourcesCompat.getFont(context, resId, callback, null)
}
