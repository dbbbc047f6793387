/*
 * Coroutine body that places a callout beside a rotated target and writes the result to shared
 * state holders. It reads the current direction, the callout size and the bounds. It then tries
 * each direction in turn, starting from the current one, computes the callout centre and tests
 * whether the callout rectangle fits inside the bounds minus fixed paddings. The chosen direction
 * is written back, and the visible state becomes true only when some direction fits. create and
 * invoke copy the captured values into a fresh instance before running it.
 */
package app.rotation;

import android.graphics.PointF;
import android.graphics.RectF;

import app.obnerel.common.ContinuationImpl2;
import app.coroutine2.ContinuationHandle;
import app.stage.ui.FormationUi;
import app.util.ComposeHelpers;
import app.util.EventPayload;

import coroutines.TaskScope;

import geometry.PackedPoint;

import intrinsics.SuspendMarker;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import runtime.DescriptionHeightState;

import support.NoWhenBranchException;

public final class SnapPositionCoroutine extends ContinuationImpl2 implements Function2 {
   public final PointF anchor;
   /**
    * Packed width and height, read through PackedPoint.x and PackedPoint.y.
    */
   public final long targetSize;
   public final float rotation;
   public final float margin;
   public final DescriptionHeightState directionState;
   public final DescriptionHeightState calloutSizeState;
   public final DescriptionHeightState boundsState;
   public final DescriptionHeightState visibleState;

   public SnapPositionCoroutine(PointF anchor, long targetSize, float rotation, float margin, DescriptionHeightState directionState, DescriptionHeightState calloutSizeState, DescriptionHeightState boundsState, DescriptionHeightState visibleState, ContinuationHandle completion) {
      super(2, completion);
      this.anchor = anchor;
      this.targetSize = targetSize;
      this.rotation = rotation;
      this.margin = margin;
      this.directionState = directionState;
      this.calloutSizeState = calloutSizeState;
      this.boundsState = boundsState;
      this.visibleState = visibleState;
   }

   /**
    * Each run gets a new instance with the same captured values and the given completion.
    */
   @Override
   public final ContinuationHandle create(Object value, ContinuationHandle completion) {
      DescriptionHeightState boundsState = this.boundsState;
      DescriptionHeightState visibleState = this.visibleState;
      return new SnapPositionCoroutine(this.anchor, this.targetSize, this.rotation, this.margin, this.directionState, this.calloutSizeState, boundsState, visibleState, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // The scope is only cast; the body never uses it.
      return ((SnapPositionCoroutine)this.create((TaskScope)scope, (ContinuationHandle)completion)).invokeSuspend(Unit.INSTANCE);
   }

   // Picks the first direction, starting from the current one, whose callout fits inside the padded bounds.
   @Override
   public final Object invokeSuspend(Object result) {
      SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
      ComposeHelpers.throwOnFailure(result);
      DescriptionHeightState directionState = this.directionState;
      SnapDirection initial = (SnapDirection)directionState.getValue();
      // The callout size is read once, before the loop, so every direction is tested against the
      // same size.
      long calloutSize = ((PackedPoint)this.calloutSizeState.getValue()).packed;
      RectF bounds = (RectF)this.boundsState.getValue();
      float horizontalPadding = 0F;
      // Space kept free inside the bounds: none at the sides, 40 at the top and 250 at the bottom.
      float topPadding = 40.0F;
      float bottomPadding = 250.0F;
      boolean valid;
      // Each padding is checked in turn; a negative value would throw an IllegalArgumentException
      // naming that side.
      if (horizontalPadding >= 0.0F) {
         valid = true;
      } else {
         valid = false;
      }

      StringBuilder message;
      if (!valid) {
         message = new StringBuilder();
         message.append("Start padding");
         message.append(" must be non-negative");
         String text = message.toString();
         throw new IllegalArgumentException(text.toString());
      }

      if (topPadding >= 0.0F) {
         valid = true;
      } else {
         valid = false;
      }

      if (!valid) {
         message = new StringBuilder();
         message.append("Top padding");
         message.append(" must be non-negative");
         String text = message.toString();
         throw new IllegalArgumentException(text.toString());
      }

      if (horizontalPadding >= 0.0F) {
         valid = true;
      } else {
         valid = false;
      }

      if (!valid) {
         message = new StringBuilder();
         message.append("End padding");
         message.append(" must be non-negative");
         String text = message.toString();
         throw new IllegalArgumentException(text.toString());
      }

      if (bottomPadding >= 0.0F) {
         valid = true;
      } else {
         valid = false;
      }

      if (!valid) {
         message = new StringBuilder();
         message.append("Bottom padding");
         message.append(" must be non-negative");
         String text = message.toString();
         throw new IllegalArgumentException(text.toString());
      }

      SnapDirection direction = initial;
      boolean placed;
      EventPayload placement;
      while(true) {
         long targetSize = this.targetSize;
         // The distance from the anchor to the callout centre is half the target size plus the
         // margin; e.g. width 100, height 60 and margin 10 give 60 and 40.
         float halfWidth = PackedPoint.x(targetSize) / 2.0F + this.margin;
         float halfHeight = PackedPoint.y(targetSize) / 2.0F + this.margin;
         int ordinal = direction.ordinal();
         PointF anchor = this.anchor;
         float rotation = this.rotation;
         PointF position;
         // Before rotation, ordinal 0 offsets by (0, -halfHeight), 1 by (halfWidth, 0), 2 by (0,
         // halfHeight) and 3 by (-halfWidth, 0); any other ordinal throws NoWhenBranchException.
         if (ordinal != 0) {
            if (ordinal != 1) {
               if (ordinal != 2) {
                  if (ordinal != 3) {
                     throw new NoWhenBranchException();
                  }

                  PointF offset = FormationUi.rotateAroundOrigin(new PointF(-halfWidth, 0.0F), rotation);
                  position = new PointF(anchor.x, anchor.y);
                  position.offset(offset.x, offset.y);
               } else {
                  PointF offset = FormationUi.rotateAroundOrigin(new PointF(0.0F, halfHeight), rotation);
                  position = new PointF(anchor.x, anchor.y);
                  position.offset(offset.x, offset.y);
               }
            } else {
               PointF offset = FormationUi.rotateAroundOrigin(new PointF(halfWidth, 0.0F), rotation);
               position = new PointF(anchor.x, anchor.y);
               position.offset(offset.x, offset.y);
            }
         } else {
            PointF offset = FormationUi.rotateAroundOrigin(new PointF(0.0F, -halfHeight), rotation);
            position = new PointF(anchor.x, anchor.y);
            position.offset(offset.x, offset.y);
         }

         // The callout rectangle is centred on position; e.g. an 80 by 20 callout at (200, 160)
         // spans 160 to 240 across and 150 to 170 down.
         float left = position.x - PackedPoint.x(calloutSize) / 2.0F;
         float top = position.y - PackedPoint.y(calloutSize) / 2.0F;
         float right = PackedPoint.x(calloutSize) / 2.0F + position.x;
         float bottom = PackedPoint.y(calloutSize) / 2.0F + position.y;
         RectF calloutRect = new RectF(left, top, right, bottom);
         // With bounds (0, 0, 400, 800) the allowed area is (0, 40, 400, 550), so the example
         // rectangle above fits.
         RectF allowedRect = new RectF(bounds.left + horizontalPadding, bounds.top + topPadding, bounds.right - horizontalPadding, bounds.bottom - bottomPadding);
         // RectF.contains returns false when allowedRect is empty, e.g. for bounds less than 290
         // tall, so then no direction fits.
         boolean contains = allowedRect.contains(calloutRect);
         placed = true;
         if (contains) {
            placement = new EventPayload(direction, position);
            break;
         }

         // The modulo wraps the last ordinal back to the first; coming back to the starting
         // direction means every direction failed.
         int next = direction.ordinal() + 1;
         SnapDirection[] directions = SnapDirection.directions;
         direction = directions[next % directions.length];
         if (direction == initial) {
            // A null point marks failure while keeping the initial direction.
            placement = new EventPayload(initial, null);
            break;
         }
      }

      SnapDirection chosen = (SnapDirection)placement.first;
      PointF point = (PointF)placement.second;
      // The direction is written even on failure, which leaves it as it was.
      directionState.setValue(chosen);
      // placed is always true at this point, so the callout is visible exactly when a position was
      // found.
      Boolean visible = point == null ? false : placed;
      this.visibleState.setValue(visible);
      return Unit.INSTANCE;
   }
}
