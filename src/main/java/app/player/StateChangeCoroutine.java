/*
 * Function2 body that maps each PlaybackState it receives onto two view model flags: the play flag
 * for playing, pause and end states, and the loading flag for two ordinals while the media player
 * has not reached its duration. create stores the invoked value in event for invokeSuspend to
 * cast.
 */
package app.player;

import app.player2.PlaybackState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StateChangeCoroutine extends j9.j implements Function2<Object, Object, Object> {
    public Object event;
    public final PlayerViewModel viewModel;

    public StateChangeCoroutine(PlayerViewModel playerViewModel, h9.d_2 continuation) {
        super(2, continuation);
        this.viewModel = playerViewModel;
    }

    @Override
    public final h9.d_2 create(Object obj, h9.d_2 continuation) {
        StateChangeCoroutine playerContainer3 = new StateChangeCoroutine(this.viewModel, continuation);
        // event is cast to PlaybackState later, so any other type fails there.
        playerContainer3.event = obj;
        return playerContainer3;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((StateChangeCoroutine) create(obj, (h9.d_2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        d9.q_2.P(obj);
        PlaybackState i22 = (PlaybackState) this.event;
        // The adapter's playing, paused and ended states are the view model's play flag.
        if (i22 == PlaybackState.STATE_PLAYING || i22 == PlaybackState.STATE_PAUSE || i22 == PlaybackState.STATE_END) {
            // For example STATE_PAUSE or STATE_END stores false and STATE_PLAYING stores true;
            // other states leave the flag as is.
            this.viewModel.getMediaPlayerState().setValue(i22 == PlaybackState.STATE_PLAYING);
        }
        // Once position is no longer below duration, loading is never changed here, whatever the
        // state.
        if (this.viewModel.getMediaPlayer().getPosition() < this.viewModel.getMediaPlayer().getDuration()) {
            // Ordinal 5 turns the loading flag on, ordinal 6 turns it off
            int ordinal = i22.ordinal();
            if (ordinal != 5) {
                if (ordinal == 6) {
                    kotlinx.coroutines.flow.MutableStateFlow<Boolean> mutableStateFlow = this.viewModel.getMediaPlayerLoading();
                    Boolean b = Boolean.FALSE;
                    mutableStateFlow.setValue(b);
                }
            } else {
                kotlinx.coroutines.flow.MutableStateFlow<Boolean> mutableStateFlow2 = this.viewModel.getMediaPlayerLoading();
                Boolean b = Boolean.TRUE;
                mutableStateFlow2.setValue(b);
            }
        }
        return Unit.INSTANCE;
    }
}
