/*
 * Sets the new-choreography hint message. Outside trial mode it shows the tap-to-add text. In
 * trial mode, the first run clears the message and waits two seconds before showing the tap-next
 * text. It then sets the flag, so later runs show that text at once.
 */
package app.choreography.ui2

import com.alvatro.obnerel.R
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class TrialStateCoroutine(
    private val isTrialMode: Boolean,
    private val trialFlagState: MutableState<Boolean>,
    private val messageState: MutableState<Int?>,
) {
    suspend fun run() {
        if (!isTrialMode) {
            messageState.value = R.string.new_choreography_tap_to_add
            return
        }
        // The delay happens only while the flag is still false, which is on the first run.
        if (!trialFlagState.value) {
            messageState.value = null
            delay(2000L)
        }
        messageState.value = R.string.new_choreography_tap_next
        trialFlagState.value = true
    }
}
