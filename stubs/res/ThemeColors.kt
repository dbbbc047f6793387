// Stub: the renamed code's name of androidx.core's ContextCompat: getColor (LambdaDispatcher kind 7).
package res

import android.content.Context
import androidx.core.content.ContextCompat

object ThemeColors {
    @JvmStatic
    fun getColor(context: Context, id: Int): Int = ContextCompat.getColor(context, id)
}
