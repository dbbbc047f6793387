/*
 * Re-runs MenuList when Compose restarts it, with the two captured view models cast back to their
 * types; any kind but 1 throws IllegalArgumentException.
 */
package B7

import androidx.compose.runtime.Composer
import choreography.ui.AbstractValueDecoder

/** Restart lambda; kind 1 = MenuList with the captured view models and updated changed flags. */
class MenuListRestartLambda(
    private val stageConfigViewModel: Any?,
    private val choreographyViewModel: Any?,
    private val changed: Int,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        when (kind) {
            // MenuList takes the flags first, then the choreography, the composer and the stage
            // config; the nullable casts let null view models through.
            1 -> AbstractValueDecoder.MenuList(
                U.d_2.d0(changed or 1), choreographyViewModel as app.stage.ChoreographyViewModel?, U.s_2.wrap(composer),
                stageConfigViewModel as app.choreography.ui2.StageConfigViewModel?,
            )
            else -> throw IllegalArgumentException("unknown kind $kind")
        }
    }
}
