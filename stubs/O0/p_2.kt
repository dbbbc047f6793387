// Stand-in: minified name of androidx.compose.ui.text.ParagraphInfo (internal in compose-ui-text, so
// it cannot be handed on): a = paragraph, [b, c) = char range, [d, e) = line range, f/g = top/bottom.
package O0

class p_2(
    @JvmField val a: Any?,
    @JvmField val b: Int,
    @JvmField val c: Int,
    @JvmField val d: Int,
    @JvmField val e: Int,
    @JvmField val f: Float,
    @JvmField val g: Float,
)
