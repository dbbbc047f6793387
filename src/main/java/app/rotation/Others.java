/*
 * Stateless snap result with one shared instance; equals accepts any Others object, and hashCode
 * returns a fixed constant so equal objects hash alike.
 */
package app.rotation;

import snapping.SnapResult;

public final class Others extends SnapResult {
   public static final Others instance = new Others();

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return !(other instanceof Others) ? false : true;
      }
   }

   @Override
   public final int hashCode() {
      return 1508339957;
   }

   @Override
   public final String toString() {
      return "Others";
   }
}
