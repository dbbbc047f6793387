/*
 * Function2 body that logs the onboarding flag under the PlayerContainer tag and then calls
 * observePosition with null or 8000L depending on that flag.
 */
package app.player;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class InitialFadeCoroutine extends j9.j implements Function2<Object, Object, Object> {
    /**
     * Fixed at construction and copied into every instance create makes, so the flag is read once
     * and never from live state.
     */
    public final boolean isOnboarding;
    public final PlayerViewModel viewModel;

    public InitialFadeCoroutine(boolean z, PlayerViewModel playerViewModel, h9.d_2 continuation) {
        super(2, continuation);
        this.isOnboarding = z;
        this.viewModel = playerViewModel;
    }

    @Override
    public final h9.d_2 create(Object obj, h9.d_2 continuation) {
        return new InitialFadeCoroutine(this.isOnboarding, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((InitialFadeCoroutine) create(obj, (h9.d_2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        d9.q_2.P(obj);
        Log.d("PlayerContainer", "Initial fade isOnboarding: " + this.isOnboarding);
        // True passes null, false passes 8000L.
        this.viewModel.observePosition(this.isOnboarding ? null : new Long(8000L));
        return Unit.INSTANCE;
    }
}
