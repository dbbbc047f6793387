package app.player

import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.StateFlow

/**
 * The timeline's drag state (AnimationLoop, FormationTracker): the formation offsets on the
 * timeline (px) and the time (s) of the edge being dragged, NaN while no edge is dragged.
 * Written for its callers.
 */
class StageEvent(player: PlayerViewModel) {
    val formationOffsets = Offsets(player.formationOffsetsFlow)
    val dragTime = U.c0_2(Double.NaN)

    class Offsets(val offsets: StateFlow<ImmutableList<Int>>)
}
