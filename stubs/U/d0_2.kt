// Stub: minified name of androidx.compose.runtime.MutableFloatState; k() = floatValue,
// l(v) = floatValue = v (extensions: import U.k and U.l).
package U

import androidx.compose.runtime.MutableFloatState

typealias d0_2 = MutableFloatState

/** getFloatValue */
fun MutableFloatState.k(): Float = floatValue

/** setFloatValue */
fun MutableFloatState.l(value: Float) {
    floatValue = value
}
