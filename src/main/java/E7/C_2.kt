package E7

import app.choreo.ui.StageViewModel
import kotlinx.coroutines.CoroutineScope

/** SelectedItemsEffect's effect (keyed on the selected dancers and props): an empty selection drops the selection border. */
class C_2(
    private val selectedItems: List<*>,
    private val selection: StageViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (selectedItems.isEmpty()) {
            selection.setSelectionHandle(null)
            selection.setSelectionBounds(null)
        }
    }
}
