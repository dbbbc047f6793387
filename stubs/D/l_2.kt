// Stand-in (no usable counterpart): minified name of the empty placement block of the staggered
// grid measure (library internal); A = the instance, placing nothing.
package D

object l_2 {
    @JvmField
    val A: Function1<Any?, Unit> = { }
}
