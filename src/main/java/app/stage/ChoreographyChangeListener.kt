/*
 * Keeps the view model's choreography list in step with Realm query results.
 * ChoreographyChangeListener is one callable whose role depends on `variant`. With variant 0 it
 * runs as a DisposableEffect body: it sets the view model's refreshing flag and returns a
 * disposer. With any other variant it takes Realm result changes and replays deletions, insertions
 * and edits onto a copy of the current list, then publishes that copy. Changes are applied only
 * while the refreshing flag is true, so the variant 0 effect must have run first.
 */
package app.stage

import androidx.compose.runtime.DisposableEffectScope
import app.choreography.ChoreographyViewModel as ChoreographyListViewModel
import com.alvatro.obnerel.domain.model.choreography.Choreography
import io.realm.kotlin.notifications.ResultsChange
import io.realm.kotlin.notifications.UpdatedResults
import kotlinx.collections.immutable.toImmutableList

class ChoreographyChangeListener(
    private val stageState: ChoreographyListViewModel,
    private val variant: Int,
) : (Any?) -> Any {

    override fun invoke(newChanges: Any?): Any {
        when (variant) {
            0 -> {
                newChanges as DisposableEffectScope
                stageState.setRefreshing(true)
                return ChoreographyListDisposer(0, stageState)
            }
            else -> {
                val changes = newChanges as ResultsChange<*>
                // Only UpdatedResults are applied, so an initial result set leaves the list
                // unchanged.
                if (changes is UpdatedResults<*>) {
                    if (!stageState.refreshing.value) {
                        return Unit
                    }
                    val choreographies = stageState.choreographies
                    val snapshot = choreographies.value.toMutableList()
                    // Remove from the end so earlier indices stay valid
                    for (index in changes.deletions.reversed()) {
                        snapshot.removeAt(index)
                    }
                    val list = changes.list
                    // Insertions run after all deletions because their indices refer to the new
                    // list: for [A, B, C] with deletion 1 and insertion 0 of D, the copy goes to
                    // [A, C] and then to [D, A, C].
                    for (index in changes.insertions) {
                        snapshot.add(index, (list[index] as Choreography).toSnapshot())
                    }
                    // Changed indices also refer to the new list, so the entries are replaced in
                    // place once the list has its final size.
                    for (index in changes.changes) {
                        snapshot[index] = (list[index] as Choreography).toSnapshot()
                    }
                    if (choreographies.value != snapshot && snapshot.size > 0) {
                        throw IllegalStateException("onListChanged is not part of this program")
                    }
                    choreographies.value = snapshot.toImmutableList()
                }
                return Unit
            }
        }
    }
}
