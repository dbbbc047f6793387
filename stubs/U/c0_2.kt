// Stub: minified name of androidx.compose.runtime.MutableDoubleState (mutableDoubleStateOf);
// k() = doubleValue, l(value) sets it.
package U

import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.mutableDoubleStateOf

class c0_2(initial: Double) : MutableDoubleState by mutableDoubleStateOf(initial) {
    fun k(): Double = doubleValue

    fun l(value: Double) {
        doubleValue = value
    }
}
