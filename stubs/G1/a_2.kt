// Stub: minified name of androidx.core.view.inputmethod.EditorInfoCompat.Api30Impl; a =
// setInitialSurroundingText (the platform method from SDK 30).
package G1

import android.view.inputmethod.EditorInfo

object a_2 {
    @JvmStatic
    fun a(info: EditorInfo, text: CharSequence) = info.setInitialSurroundingText(text)
}
