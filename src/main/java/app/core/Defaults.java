/*
 * Holds the default dispatcher kind, set once to DEFAULT when the class loads.
 */
package app.core;

public abstract class Defaults {
   public static final DispatcherKind defaultKind;

   static {
      defaultKind = DispatcherKind.DEFAULT;
   }
}
