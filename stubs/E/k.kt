// Stand-in (no usable counterpart): minified name of a lazy layout measured item (library internal
// constructor); keeps the values it is built from.
package E

import androidx.compose.ui.unit.LayoutDirection

class k(
    @JvmField val index: Int,
    @JvmField val span: Int,
    @JvmField val placeables: List<Any?>,
    @JvmField val offset: Long,
    @JvmField val key: Any,
    @JvmField val alignment: androidx.compose.ui.Alignment.Horizontal,
    @JvmField val layoutDirection: LayoutDirection,
    @JvmField val reverseLayout: Boolean,
)
