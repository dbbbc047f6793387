// Stand-in: Kotlin's SpreadBuilder (kotlin.jvm.internal), whose list MemberCallableBase reads as items.
package builders

class PathBuilder(size: Int) {
    @JvmField val items: ArrayList<Any?> = ArrayList(size)

    fun add(element: Any?) {
        items.add(element)
    }

    fun addSpread(array: Any?) {
        if (array != null) items.addAll((array as Array<*>).asList())
    }
}
