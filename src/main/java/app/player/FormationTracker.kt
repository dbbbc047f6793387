/*
 * Turns each drag event on a formation's timeline edge into a new duration. Mode 0 edits
 * staticDuration and any other mode edits transitionOutDuration. Both branches take the same
 * steps: derive a pixel position, snap to a target within 10 px with one haptic pulse, store an
 * edited copy through setFormation, and report a drag time. The formation held in formationRef is
 * never reassigned here, so it is the baseline for every event.
 */
package app.player

import androidx.compose.ui.hapticfeedback.HapticFeedback
import U.c0_2
import app.stage.ChoreographyViewModel
import com.alvatro.obnerel.domain.model.choreography.Formation
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import v0.a
import z0.a
import z0.c

class FormationTracker(val spacing: Float, val scope: z0.C_2, val positionState: c0_2, val targetPosition: Int, val snapped: Ref.BooleanRef, val feedback: HapticFeedback, val state: StageEvent, val index: Int, val count: Int, val formationRef: Ref.ObjectRef<*>, val timeState: c0_2, val viewModel: ChoreographyViewModel, val widthState: U.Y_2<*>, val offsetFlow: U.Y_2<*>, val mode: Int) : (z0.p_2, Float) -> Unit {
    public override operator fun invoke(change: z0.p_2, dragAmount: Float) {
        when(this.mode) {
            0->{
                change.a()
                var spaceDragPx = m0.c_2.e(change.c) - scope.a() * spacing / 2.0
                // Snap when the dragged edge is within 10px of the target position
                var res = abs(positionState.k() + spaceDragPx - targetPosition) <= 10.0
                // The snapped flag makes the haptic pulse fire only on the event that enters the
                // snap range, not on each event inside it. Leaving the range clears the flag, so
                // the next entry pulses again.
                if(res && !snapped.element) {
                    (feedback as v0.b_2).a(9)
                    snapped.element = true
                }
                if(!res) {
                    snapped.element = false
                }
                // When snapped, the raw value is width minus the edge offset divided by count,
                // with the division done first: width 10, offset 100 and count 50 give 8.
                // Otherwise it is the baseline staticDuration plus pixels over count: 4.0 + 25/50
                // = 4.5. The result of d8.b_2.o with 0.01 and 99.99 is the duration used.
                var duration = d8.b_2.o(if(res) {
                    (widthState.value as Number).toDouble() - ((state.formationOffsets.offsets.value as Ja.b_2).get(index) as Number).toInt().toDouble() / count
                } else {
                    spaceDragPx / count + (formationRef.element as Formation).staticDuration
                }, 0.01, 99.99)
                val offset = ((offsetFlow.value as Number).toInt()).toDouble()
                val pixelsPerUnit = count.toDouble()
                timeState.l(duration * pixelsPerUnit + offset)
                // Only the copy is changed and stored, so the next event again starts from the
                // pre-drag formation.
                val formation = (formationRef.element as Formation).copy()
                formation.staticDuration = duration
                viewModel.setFormation(index, formation, false)
                val time: Double = ((state.formationOffsets.offsets.value as Ja.b_2).get(index) as Number).toInt() / pixelsPerUnit + duration
                state.dragTime.l(time)
            }
            else->{
                change.a()
                var spaceDragPx_2 = m0.c_2.e(change.c) - scope.a() * spacing / 2.0
                // Snap when the dragged edge is within 10px of the target position
                var res_2 = abs(positionState.k() + spaceDragPx_2 - targetPosition) <= 10.0
                if(res_2 && !snapped.element) {
                    (feedback as v0.b_2).a(9)
                    snapped.element = true
                }
                if(!res_2) {
                    snapped.element = false
                }
                // Here the unsnapped raw value starts from totalDuration instead of
                // staticDuration. The values passed with it are staticDuration + 0.01 and 199.98.
                var duration_2 = d8.b_2.o(if(res_2) {
                    (widthState.value as Number).toDouble() - ((state.formationOffsets.offsets.value as Ja.b_2).get(index) as Number).toInt().toDouble() / count
                } else {
                    spaceDragPx_2 / count + (formationRef.element as Formation).totalDuration
                }, (formationRef.element as Formation).staticDuration + 0.01, 199.98)
                val offset_2 = ((offsetFlow.value as Number).toInt()).toDouble()
                val pixelsPerUnit_2 = count.toDouble()
                timeState.l(duration_2 * pixelsPerUnit_2 + offset_2)
                val formation_2 = (formationRef.element as Formation).copy()
                // duration_2 is taken as the new total. With static 4.0, total 6.0, 50 px and
                // count 50, duration_2 is 7.0 and the transition out becomes 3.0.
                formation_2.transitionOutDuration = duration_2 - formation_2.staticDuration
                viewModel.setFormation(index, formation_2, false)
                val time_2: Double = ((state.formationOffsets.offsets.value as Ja.b_2).get(index) as Number).toInt() / pixelsPerUnit_2 + duration_2
                state.dragTime.l(time_2)
            }
        }
    }
}
