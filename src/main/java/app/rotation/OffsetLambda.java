/*
 * Compose restart lambda that calls RotationIndicator again with the captured modifier and x/y
 * offsets when the composer re-runs this scope. The incoming changed argument is only unboxed,
 * which throws if it is null.
 */
package app.rotation;

import app.ui.support2.ComposeUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import runtime.ComposeFlags;
import runtime.ComposerHandle;

import ui.Modifier2;

public final class OffsetLambda implements Function2 {
   public final Modifier2 modifier;
   public final float offsetX;
   public final float offsetY;
   public final int changed;

   public OffsetLambda(Modifier2 modifier, float offsetX, float offsetY, int changed) {
      this.modifier = modifier;
      this.offsetX = offsetX;
      this.offsetY = offsetY;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composer, Object changedArg) {
      ComposerHandle handle = (ComposerHandle)composer;
      ((Integer)changedArg).getClass();
      // Bit 0 is added to the captured changed bits before updateChangedFlags; changedArg does not
      // affect the flags.
      int flags = ComposeFlags.updateChangedFlags(this.changed | 1);
      float offsetX = this.offsetX;
      float offsetY = this.offsetY;
      ComposeUtils.RotationIndicator(this.modifier, offsetX, offsetY, handle, flags);
      return Unit.INSTANCE;
   }
}
