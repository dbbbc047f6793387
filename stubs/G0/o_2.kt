// Stub: minified name of androidx.compose.ui.platform.InspectableValueKt; K = NoInspectorInfo.
package G0

import androidx.compose.ui.platform.NoInspectorInfo

object o_2 {
    @JvmField
    val K: Function1<*, *> = NoInspectorInfo
}
