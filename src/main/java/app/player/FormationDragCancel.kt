package app.player

/** A cancelled drag on a formation's edge on the timeline: no edge is dragged any more. */
class FormationDragCancel(private val track: StageEvent, @Suppress("unused") private val mode: Int) : () -> Unit {
    override fun invoke() {
        track.dragTime.l(Double.NaN)
    }
}
