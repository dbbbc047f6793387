/*
 * Function2 body that seeks the player view model to the beat it was invoked with, but only while
 * the media player state flow reads false.
 */
package app.player;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PageChangeCoroutine extends j9.j implements Function2<Object, Object, Object> {
    public int beat;
    public final PlayerViewModel viewModel;

    public PageChangeCoroutine(PlayerViewModel playerViewModel, h9.d_2 continuation) {
        super(2, continuation);
        this.viewModel = playerViewModel;
    }

    @Override
    public final h9.d_2 create(Object obj, h9.d_2 continuation) {
        PageChangeCoroutine playerContainer5 = new PageChangeCoroutine(this.viewModel, continuation);
        // The first argument must be a Number; its intValue becomes beat, so 12.7 would seek to
        // beat 12.
        playerContainer5.beat = ((Number) obj).intValue();
        return playerContainer5;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((PageChangeCoroutine) create(obj, (h9.d_2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        d9.q_2.P(obj);
        int i = this.beat;
        // When the flow reads true the call returns without seeking.
        if (((Boolean) this.viewModel.getMediaPlayerStateFlow().getValue()).booleanValue()) {
            return Unit.INSTANCE;
        }
        this.viewModel.seekToBeat(i);
        return Unit.INSTANCE;
    }
}
