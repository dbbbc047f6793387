// Stand-in: minified name of androidx.compose.foundation.text.selection.Selection.AnchorInfo
// (internal in Compose foundation 1.7, so it cannot be handed on): a = direction, b = offset,
// c = selectableId.
package M

import androidx.compose.ui.text.style.ResolvedTextDirection

data class l_2(
    @JvmField val a: ResolvedTextDirection,
    @JvmField val b: Int,
    @JvmField val c: Long,
)
