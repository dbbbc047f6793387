// Stub: minified name of androidx.compose.ui.text.font.TypefaceHelperMethodsApi28; a = the
// instance, a(typeface, weight, italic) = Typeface.create(typeface, weight, italic).
package T0

import android.graphics.Typeface
import android.os.Build
import androidx.annotation.RequiresApi

class J_2 private constructor() {
    @RequiresApi(Build.VERSION_CODES.P)
    fun a(typeface: Typeface, weight: Int, italic: Boolean): Typeface = Typeface.create(typeface, weight, italic)

    companion object {
        @JvmField
        val a: J_2 = J_2()
    }
}
