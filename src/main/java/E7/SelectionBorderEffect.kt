package E7

import app.choreo.ui.StageViewModel
import app.crew.editor.SelectableItem
import kotlinx.coroutines.CoroutineScope
import obnerel.ui.support.computeTransformState

/**
 * SelectedItemsEffect's effect (keyed on the selected dancers and props): the selection border
 * (computeTransformState, at the stage's zoom) around the selected items, whose handles
 * (ComposeHelper.TransformControls) transform them; an empty selection drops the border.
 */
class SelectionBorderEffect(
    private val selectedItems: List<*>,
    private val selection: StageViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (selectedItems.isEmpty()) {
            selection.setSelectionHandle(null)
            selection.setSelectionBounds(null)
        } else {
            val zoom = selection.selectionRepository.scrollFragment?.binding?.zoomLayout?.realZoom ?: 1f
            selection.setSelectionHandle(computeTransformState(selectedItems.filterIsInstance<SelectableItem>(), zoom))
        }
    }
}
