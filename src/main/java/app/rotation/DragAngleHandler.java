package app.rotation;

import android.graphics.PointF;

import app.choreo.ui.SelectionUiState;
import app.choreo.ui.StageResetEvent;
import app.choreo.ui.StageViewModel;

import flow.MutableStateStream;

import geometry.PackedOffsetMath;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import runtime.DescriptionHeightState;
import runtime.FloatStateHolder;
import runtime.LongStateHolder;
import runtime.MutableSceneState;

/**
 * Drag-start handler. It stores the pointer's angle around the centre, the current rotation, and
 * the start time, then marks the transform state.
 */
public final class DragAngleHandler implements Function1 {
   public final StageViewModel viewModel;
   public final DescriptionHeightState dragOffsetState;
   public final MutableSceneState centerState;
   public final FloatStateHolder angleState;
   public final MutableSceneState rotationState;
   public final FloatStateHolder startRotationState;
   public final FloatStateHolder startAngleState;
   public final LongStateHolder dragStartTimeState;

   public DragAngleHandler(StageViewModel viewModel, DescriptionHeightState dragOffsetState, DescriptionHeightState centerState, FloatStateHolder angleState, DescriptionHeightState rotationState, FloatStateHolder startRotationState, FloatStateHolder startAngleState, LongStateHolder dragStartTimeState) {
      this.viewModel = viewModel;
      this.dragOffsetState = dragOffsetState;
      this.centerState = centerState;
      this.angleState = angleState;
      this.rotationState = rotationState;
      this.startRotationState = startRotationState;
      this.startAngleState = startAngleState;
      this.dragStartTimeState = dragStartTimeState;
   }

   // Records the angle of the drag start around the center and the rotation at that moment.
   @Override
   public final Object invoke(Object offset) {
      long packed = ((PackedOffsetMath)offset).packed;
      PointF start = new PointF(PackedOffsetMath.x(packed), PackedOffsetMath.y(packed));
      PointF dragOffset = (PointF)this.dragOffsetState.getValue();
      // Shifts the raw start point by the stored drag offset before measuring its angle.
      PointF point = new PointF(start.x, start.y);
      point.offset(dragOffset.x, dragOffset.y);
      // atan2 yields radians in [-π, π]. A point along +x from the centre gives 0, and one along
      // +y gives π/2.
      float angle = (float)Math.atan2((double)(point.y - ((PointF)this.centerState.getValue()).y), (double)(point.x - ((PointF)this.centerState.getValue()).x));
      this.angleState.setFloatValue(angle);
      angle = ((Number)this.rotationState.getValue()).floatValue();
      this.startRotationState.setFloatValue(angle);
      // Reads back the value just written, so the angle and start angle are equal after this call.
      angle = this.angleState.getFloatValue();
      this.startAngleState.setFloatValue(angle);
      // Uses wall-clock time, so system clock changes shift it.
      long now = System.currentTimeMillis();
      this.dragStartTimeState.setLongValue(now);
      StageResetEvent event = StageResetEvent.INSTANCE;
      // The reset event is dispatched before the transform state is updated.
      this.viewModel.dispatchEvent(event);

      MutableStateStream state;
      Object current;
      // Compare-and-set retry: it rereads the state and tries again whenever another writer
      // changed it in between, so concurrent updates are not lost.
      do {
         state = this.viewModel.transformState;
         current = state.getValue();
      } while (!state.compareAndSet(current, SelectionUiState.copy$default((SelectionUiState)current, null, null, null, true, false, 47)));

      return Unit.INSTANCE;
   }
}
