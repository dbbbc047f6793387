/*
 * Function2 wrapper that, when invoked, builds a fresh copy bound to the same MainViewModel and
 * runs its body, which sends event 1 to that view model and returns Unit.
 */
package app.player;

import app.main.MainViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AutoAdvanceCoroutine extends j9.j implements Function2<Object, Object, Object> {
    public final MainViewModel state;

    public AutoAdvanceCoroutine(MainViewModel mainViewModel, h9.d_2 continuation) {
        super(2, continuation);
        this.state = mainViewModel;
    }

    @Override
    public final h9.d_2 create(Object obj, h9.d_2 continuation) {
        return new AutoAdvanceCoroutine(this.state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Each invoke ignores its first argument and starts from a new instance made by create, so
        // no per-call state carries over between runs.
        return ((AutoAdvanceCoroutine) create(obj, (h9.d_2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        d9.q_2.P(obj);
        // Sets step 1 every time, with no condition (setStep is the onboarding's sendEvent).
        this.state.sendEvent(1);
        return Unit.INSTANCE;
    }
}
