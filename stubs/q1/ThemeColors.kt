// Stub: androidx.core.content.ContextCompat under the name the code gives it; resolveColor = getColor.
package q1

import android.content.Context
import androidx.core.content.ContextCompat

object ThemeColors {
    /** getColor */
    @JvmStatic
    fun resolveColor(context: Context, id: Int): Int = ContextCompat.getColor(context, id)
}
