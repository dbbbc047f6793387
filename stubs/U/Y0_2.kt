// Stub: minified name of androidx.compose.runtime.ProvidableCompositionLocal, built from a default
// value factory (compositionLocalOf); a(value) = provides(value).
package U

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.compositionLocalOf

class Y0_2(defaultFactory: Function0<Any?>) {
    val real: ProvidableCompositionLocal<Any?> = compositionLocalOf { defaultFactory.invoke() }

    /** provides */
    fun a(value: Any?): ProvidedValue<Any?> = real.provides(value)

    companion object {
        @Suppress("UNCHECKED_CAST")
        fun unwrap(local: Any): androidx.compose.runtime.CompositionLocal<Any?> =
            (if (local is Y0_2) local.real else local) as androidx.compose.runtime.CompositionLocal<Any?>
    }
}
