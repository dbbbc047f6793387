// Stub: minified name of androidx.compose.material3.ColorSchemeKt; a = LocalColorScheme (internal
// in material3; the compiled code reads it as the library's own code does).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package Q

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LocalColorScheme
import androidx.compose.runtime.ProvidableCompositionLocal

object E_2 {
    /** LocalColorScheme */
    @JvmField
    val a: ProvidableCompositionLocal<ColorScheme> = LocalColorScheme
}
