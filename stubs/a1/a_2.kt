// Stub: minified name of androidx.compose.ui.unit.Constraints (companion helpers on the packed
// Long value): g = maxHeight, h = maxWidth, i = minHeight, j = minWidth.
package a1

import androidx.compose.ui.unit.Constraints

object a_2 {
    @JvmStatic
    fun g(constraints: Long): Int = Constraints(constraints).maxHeight

    @JvmStatic
    fun h(constraints: Long): Int = Constraints(constraints).maxWidth

    @JvmStatic
    fun i(constraints: Long): Int = Constraints(constraints).minHeight

    @JvmStatic
    fun j(constraints: Long): Int = Constraints(constraints).minWidth
}
