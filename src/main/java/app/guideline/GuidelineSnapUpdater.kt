/*
 * Each call compares the rotation in rotationData with Others.instance. On the first mismatch it
 * calls a(9) on the HapticFeedback callback and sets didSnapState, so later mismatches stay
 * silent. When the two rotations match again, the flag is cleared.
 */
package app.guideline

import androidx.compose.ui.hapticfeedback.HapticFeedback
import U.Y_2
import app.rotation.Others
import v0.a

class GuidelineSnapUpdater(
    private val rotationData: GuidelineRotationData?,
    private val callback: HapticFeedback,
    private val didSnapState: Y_2<Boolean>
) {
    operator fun invoke() {
        val didSnap = didSnapState.value
        val rotationState = Others.instance

        if (!didSnap && rotationData != null && rotationData.rotationState != null && rotationData.rotationState != rotationState) {
            (callback as v0.b_2).a(9)
            didSnapState.value = true
        }

        if (rotationData?.rotationState == rotationState) {
            didSnapState.value = false
        }
    }
}
