/*
 * Re-runs SelectedItemsEffect when Compose restarts it; the one captured argument is cast to a
 * nullable StageViewModel, so null passes and any other type throws ClassCastException.
 */
package B7

import androidx.compose.runtime.Composer
import choreography.ui.AbstractValueDecoder

/** Restart lambda; kind 2 = SelectedItemsEffect with the captured view model. */
class SelectedItemsEffectRestartLambda(private val argument: Any?, private val changed: Int, private val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        when (kind) {
            // The flags are changed with its lowest bit set, passed through U.d_2.d0.
            2 -> AbstractValueDecoder.SelectedItemsEffect(
                argument as app.choreo.ui.StageViewModel?, U.s_2.wrap(composer), U.d_2.d0(changed or 1),
            )
            else -> throw IllegalArgumentException("unknown kind $kind")
        }
    }
}
