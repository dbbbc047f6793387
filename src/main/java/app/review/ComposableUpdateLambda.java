/*
 * Recomposition callback that takes a Composer and a flags value. For every kind except 0 it
 * redraws ActionButtons.backButton for the stored owner and returns Unit; kind 0 throws
 * IllegalStateException.
 */
package app.review;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.choreography.ui2.ActionButtons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableUpdateLambda implements Function2 {

  public final int kind;
  public final ReviewViewModel owner;
  public final int flags;

  public ComposableUpdateLambda(ReviewViewModel owner, int flags, int kind) {
    this.kind = kind;
    this.owner = owner;
    this.flags = flags;
  }

  @Override
  public final Object invoke(Object value, Object flagsValue) {
    int kind = this.kind;
    Composer composer = (Composer) value;
    ((Integer) flagsValue).getClass();
    switch (kind) {
      case 0:
        throw new IllegalStateException("ComposableUpdateLambda kind 0 is not part of this program: nothing declares ComposeHelper.stageContent(ReviewViewModel)");
      default:
        // The incoming flags argument is only type-checked. The flags captured at construction get
        // bit 0 set and go through updateChangedFlags before the call.
        int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        // The composable is a member of the ActionButtons object; its default-argument mask is 0 (owner given).
        ActionButtons.INSTANCE.backButton(owner, composer, changed, 0);
        return Unit.INSTANCE;
    }
  }
}
