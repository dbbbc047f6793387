// Stand-in: minified name of androidx.compose.foundation.text.selection.Selection (internal in
// Compose foundation 1.7): a = start anchor, b = end anchor, c = handlesCrossed.
package M

data class m_2(
    @JvmField val a: l_2,
    @JvmField val b: l_2,
    @JvmField val c: Boolean,
)
