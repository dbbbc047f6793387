/*
 * Turns list gestures and edits into changes to the FormationManager's formations and appends
 * matching FormationCommand entries to a caller-owned list. Each method returns a callback for the
 * UI; renameDancer's block needs a MutableRealm receiver.
 */
package app.formation

import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.command.FormationCommand
import choreography.properties.toFormation
import choreography.properties.ImmutableFormation
import com.alvatro.obnerel.domain.model.choreography.Choreography
import com.alvatro.obnerel.domain.model.choreography.Formation
import io.realm.kotlin.MutableRealm
import org.burnoutcrew.reorderable.ItemPosition

internal class FormationActionHandler(private val manager: FormationManager) {
    /**
     * to.index may equal formations.size, accepting a drop after the last item; a negative
     * from.index passes this test but is caught by the indices check below.
     */
    fun onMove(formations: List<ImmutableFormation>): (ItemPosition, ItemPosition) -> Unit = { from, to ->
        if (to.index in 0..formations.size && from.index < formations.size) {
            val fr = from.index
            val moved = if (fr !in manager.formationsView.indices) null else manager.formations.removeAt(fr)
            if (moved != null) {
                // Removal runs first: with three items, moving 0 to 2 calls insertFormation with 2
                // on the remaining two.
                manager.insertFormation(to.index, moved)
            }
        }
    }

    /**
     * Select(startIndex) is queued before Move, which carries the formation now at endIndex.
     */
    fun onDragEnd(commands: MutableList<FormationCommand>): (Int, Int) -> Unit = { startIndex, endIndex ->
        val formation = manager.formationsView[endIndex]
        commands.addAll(
            listOf(
                FormationCommand.Select(startIndex),
                FormationCommand.Move(endIndex, formation.toFormation(false)),
            ),
        )
        FirebaseCrashlytics.getInstance().log("FormationManagerItem: OnDragEnd")
    }

    fun onFormationUpdated(commands: MutableList<FormationCommand>): (Int, Formation) -> Unit = { index, formation ->
        val immutable = formation.toSnapshot()
        if (index >= 0 && index < manager.formationsView.size) {
            // Only the six listed fields change; an out-of-range index skips this copy but the
            // Update command is still appended.
            val current = manager.formations[index]
            manager.formations[index] = current.copy(
                id = immutable.id,
                title = immutable.title,
                notes = immutable.notes,
                dancerDict = immutable.dancerDict,
                staticDuration = immutable.staticDuration,
                transitionOutDuration = immutable.transitionOutDuration,
            )
        }
        commands.add(FormationCommand.Update(index, formation))
    }

    fun renameDancer(dancerId: String, name: String): MutableRealm.(Choreography) -> Unit = { choreography ->
        choreography.dancerNames.put(dancerId, name)
    }
}
