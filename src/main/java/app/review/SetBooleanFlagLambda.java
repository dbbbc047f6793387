/*
 * DataStore edit block that clears the review-eligible flag by writing false to
 * KEY_REVIEW_ELIGIBLE. create makes a fresh instance with arity 2 and stores the
 * MutablePreferences as scope. invoke then runs invokeSuspend straight away, and it never
 * suspends. The block captures no state, so any instance behaves the same.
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

public final class SetBooleanFlagLambda extends SuspendLambda implements Function2<Object, Object, Object> {

  public Object scope;

  @Override
  public final Continuation create(Object scope, Continuation completion) {
    SetBooleanFlagLambda lambda = new SetBooleanFlagLambda(2, completion);
    lambda.scope = scope;
    return lambda;
  }

  @Override
  public final Object invoke(Object scope, Object completion) {
    return ((SetBooleanFlagLambda) create((MutablePreferences) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(result);
    MutablePreferences scope = (MutablePreferences) this.scope;
    DataStoreUtilImpl.KEYS.getClass();
    // Writes unconditionally, whatever the key held before, including when it was absent.
    scope.set(DataStoreUtilImpl.KEY_REVIEW_ELIGIBLE, Boolean.FALSE);
    return Unit.INSTANCE;
  }

  public SetBooleanFlagLambda(int arity, Continuation completion) {
    super(arity, completion);
  }
}
