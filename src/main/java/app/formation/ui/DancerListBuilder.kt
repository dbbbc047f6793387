/*
 * Supplies the content of a lazy dancer list as a plain function object taking LazyListScope. It
 * emits a pinned header bound to the edit-mode flag, followed by one item per current dancer. Each
 * item's rendering is delegated to DancerItemContent.
 */
package app.formation.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import app.choreo.ui.StageViewModel as DancerViewModel
import app.dict.DancerDict
import app.choreography.ui2.StageConfigViewModel as FormationViewModel
import choreography.properties.ImmutableDancer as DancerProperties
import app.stage.ChoreographyViewModel

class DancerListBuilder(
    val currentDancers: List<DancerProperties>,
    val isEditingDancerList: MutableState<Boolean>,
    val dancerNameDict: DancerDict,
    val dancerActions: DancerViewModel,
    val dancerPhotos: FormationViewModel,
    val dancerScreenState: ChoreographyViewModel,
    val listMode: Int
) : (LazyListScope) -> Unit {
    /**
     * stickyHeader is an experimental foundation API, so opting in is required.
     */
    @OptIn(ExperimentalFoundationApi::class)
    override fun invoke(scope: LazyListScope) {
        // The header stays pinned at the top while the items scroll beneath it.
        scope.stickyHeader {
            FormationScreen(isEditingDancerList)
        }
        // With a null key, items are identified by position, so reordering the dancers recomposes
        // rows by index. Using each dancer as its content type limits slot reuse to rows holding
        // equal dancer values.
        scope.items(
            count = currentDancers.size,
            key = null,
            contentType = { index -> currentDancers[index] },
            itemContent = DancerItemContent(
                currentDancers,
                dancerNameDict,
                dancerActions,
                dancerPhotos,
                dancerScreenState,
                listMode
            )
        )
    }
}
