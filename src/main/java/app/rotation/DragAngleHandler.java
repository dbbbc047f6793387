/*
 * Drag-start handler for rotating a stage selection. It turns the pointer offset into an absolute
 * point by adding the current drag offset, then stores the angle from the shared centre to that
 * point. It snapshots the current rotation and angle as start values together with a millisecond
 * timestamp. Finally it dispatches a reset event to the view model and sets the rotating flag in
 * the transform state.
 */
package app.rotation;

import android.graphics.PointF;

import app.choreo.ui.SelectionUiState;
import app.choreo.ui.StageResetEvent;
import app.choreo.ui.StageViewModel;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import m0.c_2;

public final class DragAngleHandler implements Function1 {
   public final StageViewModel viewModel;
   public final MutableState dragOffsetState;
   public final MutableState centerState;
   public final MutableFloatState angleState;
   public final MutableState rotationState;
   public final MutableFloatState startRotationState;
   public final MutableFloatState startAngleState;
   public final MutableLongState dragStartTimeState;

   /**
    * All state holders are shared with the caller, so the values written here can be seen by
    * whoever reads them.
    */
   public DragAngleHandler(StageViewModel viewModel, MutableState dragOffsetState, MutableState centerState, MutableFloatState angleState, MutableState rotationState, MutableFloatState startRotationState, MutableFloatState startAngleState, MutableLongState dragStartTimeState) {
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
      long packed = c_2.packedValue(offset);
      PointF start = new PointF(c_2.e(packed), c_2.f(packed));
      PointF dragOffset = (PointF)this.dragOffsetState.getValue();
      // The point is copied before offset so that start stays unchanged.
      PointF point = new PointF(start.x, start.y);
      point.offset(dragOffset.x, dragOffset.y);
      // atan2 gives radians in -π..π; e.g. centre (100, 100) and point (100, 200) give atan2(100,
      // 0) ≈ 1.571.
      float angle = (float)Math.atan2((double)(point.y - ((PointF)this.centerState.getValue()).y), (double)(point.x - ((PointF)this.centerState.getValue()).x));
      this.angleState.setFloatValue(angle);
      angle = ((Number)this.rotationState.getValue()).floatValue();
      // Captures the rotation as it was when the drag began.
      this.startRotationState.setFloatValue(angle);
      // The start angle is read back from angleState, so both hold the same value right after the
      // drag starts.
      angle = this.angleState.getFloatValue();
      this.startAngleState.setFloatValue(angle);
      // Wall-clock milliseconds, not a monotonic clock.
      long now = System.currentTimeMillis();
      this.dragStartTimeState.setLongValue(now);
      StageResetEvent event = StageResetEvent.INSTANCE;
      this.viewModel.dispatchEvent(event);

      MutableStateFlow state;
      SelectionUiState current;
      // compareAndSet fails if another writer changed the state after getValue; the loop then
      // re-reads and reapplies the change, so concurrent updates are not lost.
      do {
         state = this.viewModel.getTransformState();
         current = (SelectionUiState)state.getValue();
         // Only isRotating changes.
      } while (!state.compareAndSet(current, current.copy(current.getMultiSelectRect(), current.getSelectionBorderTransform(), current.getLockedAspectRatio(), current.getRotation(), true, current.getShouldUpdateBorderOnTransform())));

      return Unit.INSTANCE;
   }
}
