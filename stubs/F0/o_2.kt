// Stand-in: minified name of Compose foundation's SelectionLayout (internal): A = isStartHandle,
// G = the current SelectableInfo, j() = crossStatus (0 not crossed, 1 crossed, 2 collapsed).
package F0

class o_2(
    @JvmField val A: Boolean,
    @JvmField val G: Any?,
    private val crossStatus: Int,
) {
    /** crossStatus */
    fun j(): Int = crossStatus
}
