// Stub: minified name of androidx.core.graphics.ColorUtils. a = its private TEMP_ARRAY (a per-thread
// double[3] scratch buffer, kept here since the real one is private); b = compositeColors,
// d = setAlphaComponent.
package s1

import androidx.core.graphics.ColorUtils

object a_2 {
    @JvmField
    val a: ThreadLocal<DoubleArray?> = ThreadLocal()

    /** compositeColors(foreground, background) */
    @JvmStatic
    fun b(foreground: Int, background: Int): Int = ColorUtils.compositeColors(foreground, background)

    /** setAlphaComponent(color, alpha) */
    @JvmStatic
    fun d(color: Int, alpha: Int): Int = ColorUtils.setAlphaComponent(color, alpha)
}
