// Stub: minified name of androidx.core.content.ContextCompat; a = getColor.
package q1

import android.content.Context
import androidx.core.content.ContextCompat

object b_2 {
    /** getColor */
    @JvmStatic
    fun a(context: Context, id: Int): Int = ContextCompat.getColor(context, id)
}
