/*
 * Function2 body that turns scrubbing off in the player view model when the Boolean it was invoked
 * with is true, and does nothing when it is false.
 */
package app.player;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DismissCoroutine extends j9.j implements Function2<Object, Object, Object> {
    public boolean value;
    public final PlayerViewModel viewModel;

    public DismissCoroutine(PlayerViewModel playerViewModel, h9.d_2 continuation) {
        super(2, continuation);
        this.viewModel = playerViewModel;
    }

    @Override
    public final h9.d_2 create(Object obj, h9.d_2 continuation) {
        DismissCoroutine playerContainer4 = new DismissCoroutine(this.viewModel, continuation);
        // The first invoke argument is unboxed into value here, so it must be a non-null Boolean
        // or this line throws.
        playerContainer4.value = (Boolean) obj;
        return playerContainer4;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((DismissCoroutine) create(obj, (h9.d_2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        d9.q_2.P(obj);
        if (this.value) {
            this.viewModel.setScrubbing(false);
        }
        return Unit.INSTANCE;
    }
}
