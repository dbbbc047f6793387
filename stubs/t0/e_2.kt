// Stub: minified name of androidx.compose.ui.graphics.vector.ImageVector (wraps the real vector).
package t0

import androidx.compose.ui.graphics.vector.ImageVector

class e_2(val real: ImageVector)
