/*
 * Function2 body that calls observePosition on the player view model with no precondition, picking
 * its argument from whether the MainViewModel's StageOnboardingState is active; each invoke
 * ignores its first argument and runs a new copy from create.
 */
package app.player;

import app.main.MainViewModel;
import app.main.StageOnboardingState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FadeTimeoutCoroutine extends j9.j implements Function2<Object, Object, Object> {
    public final PlayerViewModel viewModel;
    public final MainViewModel state;

    public FadeTimeoutCoroutine(PlayerViewModel playerViewModel, MainViewModel mainViewModel, h9.d_2 continuation) {
        super(2, continuation);
        this.viewModel = playerViewModel;
        this.state = mainViewModel;
    }

    @Override
    public final h9.d_2 create(Object obj, h9.d_2 continuation) {
        return new FadeTimeoutCoroutine(this.viewModel, this.state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((FadeTimeoutCoroutine) create(obj, (h9.d_2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        d9.q_2.P(obj);
        // Unlike ConditionalFadeCoroutine there is no scrubbing check, so this runs every time:
        // active onboarding gives null, inactive gives 8000L.
        this.viewModel.observePosition(((StageOnboardingState) this.state.getUiState().getValue()).isActive() ? null : new Long(8000L));
        return Unit.INSTANCE;
    }
}
