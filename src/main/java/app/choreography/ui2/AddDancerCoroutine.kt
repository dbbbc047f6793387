/*
 * Adds one dancer to the choreography. It reads the selected formation, the grid size, the
 * timeline length and the tempo once from the view models' flows. It walks left through grid
 * coordinates from (1, 1) to find a free spot, then places the new dancer at that same position in
 * every formation under a generated name. It commits the change with a single updateFrame call and
 * shows a snackbar. run suspends, so it must be called from a coroutine.
 */
package app.choreography.ui2

import com.alvatro.obnerel.R
import android.content.Context
import android.graphics.PointF
import app.choreography.mapping.GridUtils
import io.realm.kotlin.types.RealmDictionary
import com.alvatro.obnerel.domain.util.Coordinate as Vector2
import app.player.PlayerViewModel
import app.stage.ChoreographyViewModel
import app.messages.MessageSink
import app.ui.onboarding.Direction
import app.ui.onboarding.SnackbarData
import io.realm.kotlin.ext.realmDictionaryOf
import com.alvatro.obnerel.domain.model.choreography.Dancer
import java.util.LinkedHashMap

class AddDancerCoroutine(
    private val stageState: PlayerViewModel,
    private val choreographyViewModel: ChoreographyViewModel,
    private val context: Context,
    private val dancerSink: MessageSink,
) {
    suspend fun run() {
        val formationIdx = stageState.selectedFormationFlow.value
        val formations = choreographyViewModel.formations.value
        // An index past the end of the list, including any index when the list is empty, adds
        // nothing.
        if (formationIdx >= formations.size) {
            return
        }
        val currentFormation = formations[formationIdx]
        // This mutable snapshot of the selected formation's dancers is what isOccupied and
        // nearestFreeCoordinate check against.
        val currentDict = currentFormation.dancerDict.toMutableMap()
        val gridSize = choreographyViewModel.gridSize.value
        val length = choreographyViewModel.timelineLength.value
        val tempo = choreographyViewModel.tempo.value
        // Walk left from (1, 1) until a free coordinate is found or the walk wraps around
        var coord = Vector2(1f, 1f)
        var pos: Vector2
        // Holds the starting coordinate, so each step can tell when moveCoordinate has wrapped
        // back to where the walk began.
        val gridBoundary = coord
        while (true) {
            if (!GridUtils.isOccupied(coord, currentDict)) {
                // We have an empty spot, so we will use this one
                pos = GridUtils.nearestFreeCoordinate(
                    PointF(coord.x * length, coord.y * length),
                    gridSize,
                    tempo,
                    length,
                    currentDict,
                )
                break
            }
            coord = GridUtils.moveCoordinate(
                selectedGridCoordinate = coord,
                direction = Direction.LEFT,
                gridSize = gridSize,
                tempo = tempo,
            )
            if (coord == gridBoundary) {
                // Every coordinate on the walk is taken
                pos = GridUtils.nearestFreeCoordinate(
                    PointF(
                        (gridSize.horizontal.toFloat() * length.toFloat()).toFloat(),
                        (0).toFloat(),
                    ),
                    gridSize,
                    tempo,
                    length,
                    currentDict,
                )
                break
            }
        }
        val newDancer = Dancer(
            xCoordinate = pos.x,
            yCoordinate = pos.y,
        )
        val newDancerId = newDancer.id
        // This one-entry dictionary is shared by every formation index in the delta.
        val dancerEntry = realmDictionaryOf<Dancer?>(newDancerId to newDancer)
        val positionDelta: LinkedHashMap<Int, RealmDictionary<Dancer?>> =
            LinkedHashMap()

        // Keys 0 to size-1 put the dancer into every formation; the size is read again from the
        // flow, not from the earlier snapshot.
        for (idx in 0..<choreographyViewModel.formations.value.size) {
            positionDelta[idx] = dancerEntry
        }

        val newName = choreographyViewModel.getNewDancerName(context)
        val nameDelta = realmDictionaryOf(newDancer.id to newName)
        // The positions and the name go in one update, tied to the currently selected formation
        // index, which is read again here.
        choreographyViewModel.updateFrame(
            positionDelta,
            nameDelta,
            null,
            stageState.selectedFormationFlow.value,
            true,
        )
        dancerSink.show(
            SnackbarData(
                message = context.getString(R.string.dancer_added)
            )
        )
    }
}
