/*
 * Lookup table for switching on Lifecycle.Event: ON_RESUME maps to 1 and every other event stays
 * 0.
 */
package app.review;

import androidx.lifecycle.Lifecycle;

public abstract class LifecycleEventMapping {

  // Maps lifecycle event ordinals to switch labels.
  public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

  static {
    int[] mapping = new int[Lifecycle.Event.values().length];
    try {
      // Catching NoSuchFieldError lets class initialisation succeed even if ON_RESUME is absent at
      // runtime; its entry then stays 0.
      mapping[Lifecycle.Event.ON_RESUME.ordinal()] = 1;
    } catch (NoSuchFieldError e) {
    }
    $SwitchMap$androidx$lifecycle$Lifecycle$Event = mapping;
  }
}
