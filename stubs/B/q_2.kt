// Stand-in (no usable counterpart): minified name of a merged placement-block class of the lazy
// layouts (library internal); kind 2 places the staggered grid's positioned items. The stand-in
// items carry no placeables, so placing does nothing.
package B

@Suppress("UNUSED_PARAMETER")
class q_2(private val items: List<*>, private val kind: Int, private val context: Any?) : Function1<Any?, Unit> {
    override fun invoke(scope: Any?) {
    }
}
