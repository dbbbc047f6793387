/*
 * Coroutine body for the first-launch step: when the activity had no saved state, it logs a cold
 * boot and passes the onboarding view model and the launch intent to
 * DelayedIntentSenderKt.sendIntentDelayedLaunch. MainActivityContent starts it from composition
 * with the Bundle it received, so a recreated activity that has a saved Bundle skips the step. It
 * finishes in one pass and returns Unit.
 */
package app.main;

import Ma.y_2;

import app.ui.onboarding.DelayedIntentSenderKt;
import app.ui.onboarding.OnboardingViewModel;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.alvatro.obnerel.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ColdBootHandler extends j9.j implements Function2<Object, Object, Object> {
    public final Bundle savedState;
    public final MainActivity activity;

    public ColdBootHandler(Bundle bundle, MainActivity mainActivity, h9.d_2 continuation) {
        super(2, continuation);
        this.savedState = bundle;
        this.activity = mainActivity;
    }

    @Override
    public final h9.d_2 create(Object obj, h9.d_2 continuation) {
        // Each start gets a new handler carrying the same Bundle and activity.
        return new ColdBootHandler(this.savedState, this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a y_2 and the second a continuation, or the casts throw
        // ClassCastException.
        return ((ColdBootHandler) create((y_2) obj, (h9.d_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        i9.a_2 state = i9.a_2.COROUTINE_SUSPENDED;
        d9.q_2.P(obj);
        if (this.savedState == null) {
            Log.i("MyMainActivity", "Cold boot");
            MainActivity mainActivity = this.activity;
            OnboardingViewModel viewModel = mainActivity.viewModelDelegate.getValue();
            Intent intent = mainActivity.getIntent();
            // The sender gets this view model and the launch intent.
            DelayedIntentSenderKt.sendIntentDelayedLaunch(viewModel, intent);
        }
        return Unit.INSTANCE;
    }
}
