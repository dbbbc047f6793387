package app.stage2

import com.alvatro.obnerel.presentation.stage.container.StageScrollFragment

/**
 * Applies the selected item ids to the item views: every view is marked
 * selected or not, and a view that just became selected is brought to the
 * front and reported to the stage view model.
 */
public class SelectionSyncer(
    @JvmField
    public val `$stageScrollFragment`: StageScrollFragment,
) : suspend (LinkedHashMap<String, *>) -> Unit {
    override suspend fun invoke(selectedItemIds: LinkedHashMap<String, *>) {
        val fragment = this.`$stageScrollFragment`
        // A snapshot: reorderProp suspends on a write while the stage may add or remove views.
        val entries = fragment.propViews.entries.toList().iterator()
        while (entries.hasNext()) {
            val entry = entries.next()
            val itemId = entry.key
            val item = entry.value
            // Views whose id is absent from the map are marked unselected. Selected ids that have
            // no view are ignored.
            val newSelectedItemIds: Boolean = selectedItemIds.containsKey(itemId)
            val wasSelected: Boolean = item.itemSelected
            item.setItemSelected(newSelectedItemIds)
            // Only the change from unselected to selected brings the view forward and notifies the
            // view model, so re-emitting the same ids leaves the order alone.
            if (newSelectedItemIds && !wasSelected) {
                item.bringToFront()
                fragment.stageViewModel.reorderProp(itemId)
            }
        }
    }
}
