/*
 * DataStore edit block that recomputes whether a review may be requested and writes the answer to
 * KEY_REVIEW_ELIGIBLE. The answer comes from the owner's current ReviewState. create copies the
 * owner into a new instance and stores the MutablePreferences as scope. invoke builds that
 * instance and runs invokeSuspend at once. The body never suspends and always writes a value,
 * which is false unless every rule below passes.
 */
package app.review;

import android.util.Log;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import app.datastore.DataStoreUtilImpl;

import io.realm.kotlin.types.RealmInstant;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.StateFlow;

public final class ReviewEligibilityLambda extends SuspendLambda implements Function2<Object, Object, Object> {

  public final ReviewViewModel owner;
  public Object scope;

  public ReviewEligibilityLambda(ReviewViewModel owner, Continuation completion) {
    super(2, completion);
    this.owner = owner;
  }

  @Override
  public final Continuation create(Object scope, Continuation completion) {
    ReviewEligibilityLambda lambda = new ReviewEligibilityLambda(owner, completion);
    lambda.scope = scope;
    return lambda;
  }

  @Override
  public final Object invoke(Object scope, Object completion) {
    return ((ReviewEligibilityLambda) create((MutablePreferences) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(result);
    MutablePreferences scope = (MutablePreferences) this.scope;
    Log.d("ReviewViewModel", "Preference did update");
    DataStoreUtilImpl.KEYS.getClass();
    Preferences.Key key = DataStoreUtilImpl.KEY_REVIEW_ELIGIBLE;
    StateFlow stateHolder = owner.getUiState();
    int timesRequested = ((ReviewState) stateHolder.getValue()).numberOfTimesRequested;
    boolean eligible = false;
    // Five or more earlier requests end the check with false. This bound also keeps the index into
    // the threshold lists between 0 and 4.
    if (timesRequested < 5) {
      StateFlow stateFlow = stateHolder;
      if (((ReviewState) stateFlow.getValue()).lastRequestVersionCode != null) {
        Integer lastVersion = ((ReviewState) stateFlow.getValue()).lastRequestVersionCode;
        int versionValue = 0;
        if (lastVersion != null) {
          versionValue = lastVersion.intValue();
        }
      }
      RealmInstant lastRequestTimestamp = ((ReviewState) stateFlow.getValue()).lastRequestDate;
      // With no recorded last request the current time is used, which makes the day difference 0.
      if (lastRequestTimestamp == null) {
        RealmInstant.Companion.getClass();
        lastRequestTimestamp = RealmInstant.Companion.now();
      }
      RealmInstant.Companion.getClass();
      RealmInstant now = RealmInstant.Companion.now();
      RealmInstant lastRequest = lastRequestTimestamp;
      long diffDays = (now.getEpochSeconds() - lastRequest.getEpochSeconds()) / 86400;
      // Thresholds are indexed by how often a review was already requested.
      int minDaysRequired = ((Number) ArraysKt.asList(new Integer[]{5, 10, 15, 15, 15}).get(((ReviewState) stateFlow.getValue()).numberOfTimesRequested)).intValue();
      // The first list is compared against the session count. For numberOfTimesRequested 1, the
      // bars are 10 sessions, 3 exports and 6 saves.
      boolean hasEnoughTime = ((ReviewState) stateFlow.getValue()).numberOfSessionsBeforeRequest >= minDaysRequired;
      boolean hasEnoughExports = false;
      int minExportsRequired = ((Number) ArraysKt.asList(new Integer[]{2, 3, 4, 4, 4}).get(((ReviewState) stateFlow.getValue()).numberOfTimesRequested)).intValue();
      boolean enoughExportSaves = ((ReviewState) stateFlow.getValue()).numberOfExportsBeforeRequest >= minExportsRequired;
      int minSavesRequired = ((Number) ArraysKt.asList(new Integer[]{5, 6, 7, 7, 7}).get(((ReviewState) stateFlow.getValue()).numberOfTimesRequested)).intValue();
      boolean enoughSaves = ((ReviewState) stateFlow.getValue()).numberOfSavesBeforeRequest >= minSavesRequired;
      // Eligible only if the user has neither reviewed nor written feedback, the session bar is
      // met, and at least one of the export or save bars is met. For example, at request count 1,
      // 12 sessions, 1 export and 6 saves give true.
      if (!((ReviewState) stateFlow.getValue()).hasReviewed && !((ReviewState) stateFlow.getValue()).hasWrittenFeedback && hasEnoughTime && (enoughExportSaves || enoughSaves)) {
        hasEnoughExports = true;
      }
      eligible = hasEnoughExports ? true : eligible;
    }
    // The key is written on every run, so a flag that was true is reset to false once the state no
    // longer qualifies.
    scope.set(key, eligible);
    return Unit.INSTANCE;
  }
}
