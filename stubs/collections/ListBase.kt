// Stand-in: the stdlib's AbstractList as the regex match's group list extends it; its size is the
// group slot count.
package collections

abstract class ListBase : AbstractList<Any?>() {
    abstract val groupSlots: Int

    override val size: Int
        get() = groupSlots
}
