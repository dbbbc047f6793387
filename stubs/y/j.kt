// Stub: minified name of androidx.compose.foundation.interaction.MutableInteractionSourceImpl (what
// MutableInteractionSource() gives).
package y

import androidx.compose.foundation.interaction.MutableInteractionSource

class j : MutableInteractionSource by MutableInteractionSource()
