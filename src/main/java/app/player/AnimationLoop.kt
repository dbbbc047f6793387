/*
 * Installs an edge drag gesture on the given scope that edits a formation's staticDuration. The
 * suspend block builds drag-start, drag, drag-end and cancel handlers, all in mode 0, and hands
 * them to d9.j.l inside a TimelineEdgeDragGesture. Drag start, each drag event and drag end share
 * savedInput, so they work on the same saved formation. Drag start and the drag handler also share
 * the snapped flag.
 */
package app.player

import androidx.compose.ui.hapticfeedback.HapticFeedback
import android.content.Context
import U.c0_2
import app.choreography.ui2.StageConfigViewModel
import app.main.MainViewModel
import app.stage.ChoreographyViewModel
import kotlin.jvm.internal.Ref

class AnimationLoop(val savedInput: Ref.ObjectRef<*>, val formationRef: ChoreographyViewModel, val renderer: Int, val snapped: Ref.BooleanRef, val context: Context, val isLooping: Boolean, val isReversed: Boolean, val count: Int, val positionState: c0_2, val timeState: c0_2, val progressState: c0_2, val steps: c0_2, val track: StageEvent, val sceneHost: StageConfigViewModel, val viewModel: MainViewModel, val offsetFlow: U.Y_2<*>, val spacing: Float, val feedback: Int, val widthFlow: HapticFeedback, val label: U.Y_2<*>) : suspend (z0.C_2) -> Unit {
    public override suspend operator fun invoke(scope: z0.C_2) {
        val onDragStart = FormationDragStart(renderer, 0, savedInput, formationRef, snapped)
        val onDragEnd = FormationClickAction(context, isLooping, isReversed, savedInput, renderer, count, positionState, timeState, progressState, steps, formationRef, track, sceneHost, viewModel, offsetFlow, 0)
        val onDragCancel = FormationDragCancel(track, 0)
        // The tracker's parameters are positional. timeState goes in as its positionState and
        // positionState as its timeState. feedback goes in as its target position and widthFlow as
        // its haptic feedback.
        val onDrag = FormationTracker(spacing, scope, timeState, feedback, snapped, widthFlow, track, renderer, count, savedInput, positionState, formationRef, label, offsetFlow, 0)
        app.pager.K_2.a
        d9.j.l(scope, app.pager.TimelineEdgeDragGesture(onDragStart, onDrag, onDragEnd, onDragCancel, null))
    }
}
