package app.player;

import app.main.MainViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlayerStateHandler implements Function1 {
    public final PlayerViewModel viewModel;
    public final int index;
    public final MainViewModel state;

    public PlayerStateHandler(PlayerViewModel playerViewModel, int i, MainViewModel mainViewModel) {
        this.viewModel = playerViewModel;
        this.index = i;
        this.state = mainViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // Does nothing at all while choreographyFlow holds a value.
        if (this.viewModel.getMediaPlayerEventsFlow().getValue() != null) {
            return Unit.INSTANCE;
        }
        // For the already selected index while not playing, scrubbing starts and step 1 is set;
        // otherwise it snaps there. setStep is the onboarding's sendEvent (as in ClickActionHandler
        // and TopBarTapAction); step 1 asks for this tap.
        if (((Number) this.viewModel.getSelectedFormationFlow().getValue()).intValue() == this.index && !((Boolean) this.viewModel.getMediaPlayerStateFlow().getValue()).booleanValue()) {
            this.viewModel.setScrubbing(true);
            this.state.sendEvent(1);
            return Unit.INSTANCE;
        }

        this.viewModel.onSeekPosition(new ScrollSnapIndex(this.index, true, SnapMode.FORMATION), 0L, null);
        return Unit.INSTANCE;
    }

}
