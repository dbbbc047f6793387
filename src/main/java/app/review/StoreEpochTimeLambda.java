/*
 * DataStore edit block that records a request in one edit. It stores the captured time as epoch
 * seconds under KEY_LAST_REQUEST_TIME and increments KEY_REQUEST_COUNT. create carries the time
 * into a new instance together with the MutablePreferences scope, and invoke runs the body at once
 * without suspending.
 */
package app.review;

import java.time.LocalDateTime;
import java.time.ZoneOffset;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import app.preferences.PreferenceKeysHolder;
import app.datastore.DataStoreUtilImpl;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class StoreEpochTimeLambda extends SuspendLambda implements Function2<Object, Object, Object> {

  public final LocalDateTime time;
  public Object scope;

  public StoreEpochTimeLambda(LocalDateTime time, Continuation completion) {
    super(2, completion);
    this.time = time;
  }

  @Override
  public final Continuation create(Object scope, Continuation completion) {
    StoreEpochTimeLambda lambda = new StoreEpochTimeLambda(time, completion);
    lambda.scope = scope;
    return lambda;
  }

  @Override
  public final Object invoke(Object scope, Object completion) {
    return ((StoreEpochTimeLambda) create((MutablePreferences) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(result);
    MutablePreferences scope = (MutablePreferences) this.scope;
    PreferenceKeysHolder keys = DataStoreUtilImpl.KEYS;
    keys.getClass();
    Preferences.Key key = DataStoreUtilImpl.KEY_LAST_REQUEST_TIME;
    // The zoneless time is read as UTC wall time, with no local offset applied. For example, a
    // time one day after the epoch start gives 86400.
    long epochSeconds = time.atZone(ZoneOffset.UTC).toEpochSecond();
    Long epochObj = new Long(epochSeconds);
    scope.set(key, epochObj);
    keys.getClass();
    key = DataStoreUtilImpl.KEY_REQUEST_COUNT;
    keys.getClass();
    Long currentCount = (Long) scope.get(key);
    // A missing count is treated as 0, so the first stored value is 1, and a stored 4 becomes 5.
    long newValue = currentCount != null ? currentCount.longValue() : 0L;
    newValue++;
    Long newValueObj = new Long(newValue);
    scope.set(key, newValueObj);
    return Unit.INSTANCE;
  }
}
