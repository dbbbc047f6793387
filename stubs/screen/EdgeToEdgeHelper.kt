// Stub: androidx.activity's edge-to-edge helper for API 31 and up (see compat.LegacyEdgeToEdgeHelper).
package screen

import androidx.activity.ComponentActivity
import compat.LegacyEdgeToEdgeHelper

class EdgeToEdgeHelper(activity: ComponentActivity) : LegacyEdgeToEdgeHelper(activity)
