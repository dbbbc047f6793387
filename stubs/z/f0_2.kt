// Stub: minified name of androidx.compose.foundation.layout.PaddingValuesImpl (start, top, end,
// bottom in dp).
package z

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

class f0_2(start: Float, top: Float, end: Float, bottom: Float) :
    PaddingValues by PaddingValues(start.dp, top.dp, end.dp, bottom.dp)
