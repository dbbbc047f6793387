// Stub: androidx.activity's edge-to-edge helper (EdgeToEdge impl below API 31); hands on to
// enableEdgeToEdge, which picks the implementation for the running API level.
package compat

import androidx.activity.ComponentActivity
import androidx.activity.enableEdgeToEdge

open class LegacyEdgeToEdgeHelper(val activity: ComponentActivity) {
    open fun enable() = activity.enableEdgeToEdge()
}
