// Stand-in: minified name of Compose foundation's SelectionAdjustment (internal): a(info, offset)
// gives the boundary around offset, packed like TextRange.
package M

fun interface i_2 {
    fun a(info: I4.b_2, offset: Int): Long
}
