// Stand-in: minified name of Compose foundation's SelectableInfo (internal): b/c/d = raw start, end
// and previous handle offsets, e = the text layout (an O0.F_2), a(offset) = anchorForOffset.
package I4

class b_2(
    @JvmField val b: Int,
    @JvmField val c: Int,
    @JvmField val d: Int,
    @JvmField val e: Any?,
    @JvmField val selectableId: Long = 1L,
) {
    /** anchorForOffset */
    fun a(offset: Int): M.l_2 = M.l_2((e as O0.F_2).a(offset), offset, selectableId)
}
