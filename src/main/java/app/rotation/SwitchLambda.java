/*
 * Compose restart lambda that calls CalloutOverlay again with the captured view model, modifier,
 * guideline style and defaults mask when the composer re-runs this scope. The variant value
 * selects a switch case, but all four cases, default included, make the same call with the same
 * arguments, so every variant has the same effect.
 */
package app.rotation;

import app.choreo.ui.StageViewModel;
import app.formation.ui2.FormationUtils;
import app.guideline.GuidelineStyle;
import app.stage2.StageModifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import runtime.ComposeFlags;
import runtime.ComposerHandle;

public final class SwitchLambda implements Function2 {
   /**
    * Only selects the switch case; no case passes it on.
    */
   public final int variant;
   public final StageViewModel viewModel;
   public final StageModifier modifier;
   public final GuidelineStyle guidelineStyle;
   /**
    * Changed bits captured from the original call; each case adds bit 0 before passing them
    * through updateChangedFlags.
    */
   public final int changed;
   /**
    * Passed unchanged to CalloutOverlay as its last argument.
    */
   public final int defaults;

   public SwitchLambda(StageViewModel viewModel, StageModifier modifier, GuidelineStyle guidelineStyle, int changed, int defaults, int variant) {
      this.variant = variant;
      this.viewModel = viewModel;
      this.modifier = modifier;
      this.guidelineStyle = guidelineStyle;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object composer, Object changedArg) {
      switch(this.variant) {
      case 0: {
         ComposerHandle handle = (ComposerHandle)composer;
         ((Integer)changedArg).intValue();
         // The incoming changedArg is only unboxed and does not affect these flags.
         int flags = ComposeFlags.updateChangedFlags(this.changed | 1);
         FormationUtils.CalloutOverlay(this.viewModel, this.modifier, this.guidelineStyle, handle, flags, this.defaults);
         return Unit.INSTANCE;
      }
      case 1: {
         ComposerHandle handle = (ComposerHandle)composer;
         ((Integer)changedArg).intValue();
         int flags = ComposeFlags.updateChangedFlags(this.changed | 1);
         FormationUtils.CalloutOverlay(this.viewModel, this.modifier, this.guidelineStyle, handle, flags, this.defaults);
         return Unit.INSTANCE;
      }
      case 2: {
         ComposerHandle handle = (ComposerHandle)composer;
         ((Integer)changedArg).intValue();
         int flags = ComposeFlags.updateChangedFlags(this.changed | 1);
         FormationUtils.CalloutOverlay(this.viewModel, this.modifier, this.guidelineStyle, handle, flags, this.defaults);
         return Unit.INSTANCE;
      }
      default: {
         ComposerHandle handle = (ComposerHandle)composer;
         ((Integer)changedArg).intValue();
         int flags = ComposeFlags.updateChangedFlags(this.changed | 1);
         FormationUtils.CalloutOverlay(this.viewModel, this.modifier, this.guidelineStyle, handle, flags, this.defaults);
         return Unit.INSTANCE;
      }
      }
   }
}
