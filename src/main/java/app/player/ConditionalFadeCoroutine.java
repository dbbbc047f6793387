/*
 * Function2 body that, only while the player view model reports scrubbing, calls observePosition
 * with a value chosen from the MainViewModel's stage onboarding state; each invoke runs a fresh
 * copy made by create with the same two view models.
 */
package app.player;

import app.main.MainViewModel;
import app.main.StageOnboardingState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ConditionalFadeCoroutine extends j9.j implements Function2<Object, Object, Object> {
    public final PlayerViewModel viewModel;
    public final MainViewModel state;

    public ConditionalFadeCoroutine(PlayerViewModel playerViewModel, MainViewModel state, h9.d_2 continuation) {
        super(2, continuation);
        this.viewModel = playerViewModel;
        this.state = state;
    }

    @Override
    public final h9.d_2 create(Object obj, h9.d_2 continuation) {
        return new ConditionalFadeCoroutine(this.viewModel, this.state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ConditionalFadeCoroutine) create(obj, (h9.d_2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        d9.q_2.P(obj);
        if (((Boolean) this.viewModel.getScrubbingFlow().getValue()).booleanValue()) {
            // Active onboarding passes null, otherwise 8000L, so with scrubbing true and isActive
            // false, observePosition gets 8000.
            this.viewModel.observePosition(((StageOnboardingState) this.state.getUiState().getValue()).isActive() ? null : new Long(8000L));
        }
        return Unit.INSTANCE;
    }
}
