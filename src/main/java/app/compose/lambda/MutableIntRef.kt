/*
 * Mutable box for one Int; toString adds its hash code in hexadecimal.
 */
package app.compose.lambda

class MutableIntRef(
    @JvmField var element: Int
) {
    override fun toString(): String = "IntRef(element = $element)@${hashCode().toString(16)}"
}
