// Stand-in: minified name of a lazy initializer in Compose foundation's SelectionAdjustment
// (internal): the line of offset in the info's text layout.
package M

class p_2(private val info: I4.b_2, private val offset: Int) : () -> Any? {
    override fun invoke(): Any? = (info.e as O0.F_2).e(offset)
}
