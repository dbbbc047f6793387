/*
 * Holds the arguments of one selectionPanel call so that invoking it with a composer runs that
 * same call again; its second argument is ignored.
 */
package stage

import app.choreo.ui.StageViewModel
import obnerel.ui.support.selectionPanel

/** Re-runs selectionPanel(modifier, selectedCount, totalCount, viewModel) when its scope recomposes. */
class SelectionPanelRestart(
    val modifier: g0.r_2,
    val selectedCount: Int,
    val totalCount: Int,
    val viewModel: StageViewModel?,
    val changed: Int,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, flags: Any?) {
        // OR-ing 1 sets the lowest bit of the captured changed flags before they are passed on.
        selectionPanel(modifier, selectedCount, totalCount, viewModel, composer as U.s_2, U.d_2.d0(changed or 1))
    }
}
