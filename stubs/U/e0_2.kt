// Stub: minified name of androidx.compose.runtime.MutableIntState; k() = intValue (an extension:
// import U.k).
package U

import androidx.compose.runtime.MutableIntState

typealias e0_2 = MutableIntState

/** getIntValue */
fun MutableIntState.k(): Int = intValue
