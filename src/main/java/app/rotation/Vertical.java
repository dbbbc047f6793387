package app.rotation;

import snapping.SnapResult;

/**
 * Snap result holding the vertical snapped angle in degrees. Equality and hash depend on that
 * value alone.
 */
public final class Vertical extends SnapResult {
   public final double snappedDegrees;

   public Vertical(double snappedDegrees) {
      this.snappedDegrees = snappedDegrees;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Vertical)) {
         return false;
      } else {
         Vertical that = (Vertical)other;
         // Double.compare makes NaN equal to itself and keeps 0.0 and -0.0 apart.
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
      builder.append("Vertical(snappedDegrees=");
      builder.append(this.snappedDegrees);
      builder.append(")");
      return builder.toString();
   }
}
