/*
 * Value type for a right-diagonal snap result that carries the snapped angle in degrees; equals,
 * hashCode and toString all derive from that one field.
 */
package app.rotation;

import snapping.SnapResult;

public final class DiagonalRight extends SnapResult {
   public final double snappedDegrees;

   public DiagonalRight(double snappedDegrees) {
      this.snappedDegrees = snappedDegrees;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DiagonalRight)) {
         return false;
      } else {
         DiagonalRight that = (DiagonalRight)other;
         // Double.compare treats NaN as equal to itself and 0.0 as different from -0.0, which
         // matches Double.hashCode.
         return Double.compare(this.snappedDegrees, that.snappedDegrees) == 0;
      }
   }

   @Override
   public final int hashCode() {
      return Double.hashCode(this.snappedDegrees);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("DiagonalRight(snappedDegrees=");
      builder.append(this.snappedDegrees);
      builder.append(")");
      return builder.toString();
   }
}
