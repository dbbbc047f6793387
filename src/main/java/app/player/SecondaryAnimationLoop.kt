/*
 * Installs an edge drag gesture built like AnimationLoop, but with every handler in mode 1. In
 * that mode dragging changes transitionOutDuration instead of staticDuration. Drag start, drag
 * events and drag end share savedInput, so they work on one saved formation. Drag start and the
 * drag handler also share the snapped flag.
 */
package app.player

import androidx.compose.ui.hapticfeedback.HapticFeedback
import android.content.Context
import U.c0_2
import app.choreography.ui2.StageConfigViewModel
import app.main.MainViewModel
import app.stage.ChoreographyViewModel
import kotlin.jvm.internal.Ref

class SecondaryAnimationLoop(val savedInput: Ref.ObjectRef<*>, val formationRef: ChoreographyViewModel, val renderer: Int, val snapped: Ref.BooleanRef, val context: Context, val isLooping: Boolean, val isReversed: Boolean, val count: Int, val positionState: c0_2, val timeState: c0_2, val progressState: c0_2, val steps: c0_2, val track: StageEvent, val sceneHost: StageConfigViewModel, val viewModel: MainViewModel, val offsetFlow: U.Y_2<*>, val spacing: Float, val feedback: Int, val widthFlow: HapticFeedback, val label: U.Y_2<*>) : suspend (z0.C_2) -> Unit {
    public override suspend operator fun invoke(scope: z0.C_2) {
        val onDragStart = FormationDragStart(renderer, 1, savedInput, formationRef, snapped)
        val onDragEnd = FormationClickAction(context, isLooping, isReversed, savedInput, renderer, count, positionState, timeState, progressState, steps, formationRef, track, sceneHost, viewModel, offsetFlow, 1)
        val onDragCancel = FormationDragCancel(track, 1)
        // Unlike the mode 0 loop, steps is passed as the tracker's positionState and progressState
        // as its timeState.
        val onDrag = FormationTracker(spacing, scope, steps, feedback, snapped, widthFlow, track, renderer, count, savedInput, progressState, formationRef, label, offsetFlow, 1)
        app.pager.K_2.a
        d9.j.l(scope, app.pager.TimelineEdgeDragGesture(onDragStart, onDrag, onDragEnd, onDragCancel, null))
    }
}
