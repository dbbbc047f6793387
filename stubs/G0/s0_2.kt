// Stub: minified name of androidx.compose.ui.platform.CompositionLocalsKt (the platform composition
// locals); j = LocalHapticFeedback.
package G0

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalHapticFeedback

object s0_2 {
    @JvmField
    val j: ProvidableCompositionLocal<androidx.compose.ui.hapticfeedback.HapticFeedback> = LocalHapticFeedback

    /** LocalDensity */
    @JvmField
    val f: ProvidableCompositionLocal<androidx.compose.ui.unit.Density> = androidx.compose.ui.platform.LocalDensity

    /** LocalFocusManager */
    @JvmField
    val g: ProvidableCompositionLocal<androidx.compose.ui.focus.FocusManager> = androidx.compose.ui.platform.LocalFocusManager

    /** LocalLayoutDirection, with a(value) = provides(value) */
    @JvmField
    val l: Local<androidx.compose.ui.unit.LayoutDirection> = Local(androidx.compose.ui.platform.LocalLayoutDirection)

    /** A real composition local whose provides is called as a(value); consumed through U.Y0_2.unwrap. */
    class Local<T>(val real: ProvidableCompositionLocal<T>) {
        fun a(value: T): androidx.compose.runtime.ProvidedValue<T> = real provides value
    }
}
