/*
 * DataStore edit block that sets KEY_ENABLED_SECONDARY to true. create builds a fresh instance
 * holding the MutablePreferences as scope, and invoke runs invokeSuspend on it straight away. The
 * body never suspends and returns Unit.
 */
package app.review;

import androidx.datastore.preferences.core.MutablePreferences;

import app.datastore.DataStoreUtilImpl;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SetTrueFlagNLambda extends SuspendLambda implements Function2<Object, Object, Object> {

  /**
   * Always true, because the field is final and initialised here; it is the value that gets
   * written.
   */
  public final boolean enabled = true;
  public Object scope;

  public SetTrueFlagNLambda(Continuation completion) {
    super(2, completion);
  }

  @Override
  public final Continuation create(Object scope, Continuation completion) {
    SetTrueFlagNLambda lambda = new SetTrueFlagNLambda(completion);
    lambda.scope = scope;
    return lambda;
  }

  @Override
  public final Object invoke(Object scope, Object completion) {
    return ((SetTrueFlagNLambda) create((MutablePreferences) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(result);
    MutablePreferences scope = (MutablePreferences) this.scope;
    DataStoreUtilImpl.KEYS.getClass();
    // Overwrites any earlier value, so running the block twice leaves the same result.
    scope.set(DataStoreUtilImpl.KEY_ENABLED_SECONDARY, enabled);
    return Unit.INSTANCE;
  }
}
