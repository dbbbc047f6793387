// Stand-in (no usable counterpart): minified name of a lazy layout measured item (library internal
// constructor); keeps the values it is built from.
package E

class k(
    @JvmField val index: Int,
    @JvmField val span: Int,
    @JvmField val placeables: List<Any?>,
    @JvmField val offset: Long,
    @JvmField val key: Any,
    @JvmField val alignment: g0.h_2,
    @JvmField val layoutDirection: a1.k,
    @JvmField val reverseLayout: Boolean,
)
