/*
 * Keeps every argument of ShowCrewDancers as a field, so that a later call given only a composer
 * repeats the same call.
 */
package crew

import androidx.compose.foundation.lazy.grid.LazyGridState
import U.d_2
import U.s_2
import app.crew.CrewDetailViewModel
import app.scene.ui2.ShowCrewDancers

/** Restart lambda of ShowCrewDancers (kind 0): reruns it with the captured arguments. */
class CrewListRestart(
    val modifier: g0.r_2?,
    val gridState: LazyGridState?,
    val viewModel: CrewDetailViewModel?,
    val changed: Int,
    val kind: Int,
) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, ignored: Any?) {
        // Sets bit 0 of the captured change flags before rerunning, so 6 becomes 7. A composer of
        // any type other than s_2 fails the cast.
        ShowCrewDancers(modifier, gridState, viewModel, composer as s_2, d_2.d0(changed or 1))
    }
}
