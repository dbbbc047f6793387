// Stub: minified name of androidx.collection.MutableObjectList, wrapping the real list:
// a(e) = add, c(e) = remove, a = content (the elements, read as an array), b = size.
package q

import androidx.collection.MutableObjectList

class y_2(val real: MutableObjectList<Any?> = MutableObjectList()) {
    /** add */
    fun a(element: Any?): Boolean = real.add(element)

    /** remove */
    fun c(element: Any?): Boolean = real.remove(element)

    /** content: the first b entries are the elements */
    val a: Array<Any?> get() = Array(real.size) { real[it] }

    /** size */
    val b: Int get() = real.size
}
