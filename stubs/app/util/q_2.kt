// Stub: minified name of kotlin.collections.CollectionsKt__CollectionsJVMKt (merged helpers):
// w = createListBuilder(), m = build(builder).
package app.util

object q_2 {
    /** createListBuilder() */
    @JvmStatic
    fun <E> w(): f9.b_2<E> = f9.b_2()

    /** build(): the frozen builder */
    @JvmStatic
    fun <E> m(builder: f9.b_2<E>): f9.b_2<E> = builder.build()
}
