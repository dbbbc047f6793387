/*
 * Re-runs RotationLabel with the captured modifier and rotation whenever Compose restarts this
 * scope.
 */
package Q7

import androidx.compose.runtime.Composer
import choreography.ui.AbstractValueDecoder

/** Restart lambda of RotationLabel. */
class RotationLabelRestartLambda(private val modifier: g0.r_2, private val rotationDeg: Float, private val changed: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        // The incoming force argument is unused; the captured flags get their lowest bit set.
        AbstractValueDecoder.RotationLabel(modifier, rotationDeg, U.s_2.wrap(composer), U.d_2.d0(changed or 1))
    }
}
