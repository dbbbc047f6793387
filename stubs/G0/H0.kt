// Stub: minified name of androidx.compose.ui.platform.InspectionModeKt; a = LocalInspectionMode.
package G0

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalInspectionMode

object H0 {
    @JvmField
    val a: ProvidableCompositionLocal<Boolean> = LocalInspectionMode
}
