// Stand-in (the library class is not identified, and nothing constructs it): the holder whose
// interaction flags FlowCollectorAdapter kind 1 writes; a = an int state, l(v) = set its value.
package I

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf

class f0_2 {
    @JvmField
    val a = IntState()

    class IntState(val real: MutableIntState = mutableIntStateOf(0)) {
        /** intValue = v */
        fun l(value: Int) {
            real.intValue = value
        }
    }
}
