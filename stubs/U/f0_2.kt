// Stub: minified name of androidx.compose.runtime.MutableLongState; k() = longValue,
// l(v) = longValue = v (extensions: import U.k and U.l).
package U

import androidx.compose.runtime.MutableLongState

typealias f0_2 = MutableLongState

/** getLongValue */
fun MutableLongState.k(): Long = longValue

/** setLongValue */
fun MutableLongState.l(value: Long) {
    longValue = value
}
