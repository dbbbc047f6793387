package app.callbacks

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.layout.LayoutCoordinates

/**
 * A layout callback; [kind] tells the callers apart. Kind 6 (the crew section header,
 * ComposableSlotLambda kind 1, passes it to onGloballyPositioned) stores the measured width in
 * pixels in [state], from which the header offsets its indicator. Written from that caller.
 */
class CallbackLambda(val kind: Int, val state: Any?) : (Any?) -> Unit {
    override fun invoke(coordinates: Any?) {
        (state as MutableIntState).intValue = (coordinates as LayoutCoordinates).size.width
    }
}
