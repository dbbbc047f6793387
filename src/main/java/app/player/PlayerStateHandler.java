package app.player;

import app.onboarding.MainViewModel;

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
        if (this.viewModel.choreographyFlow.v.getValue() != null) {
            return Unit.INSTANCE;
        }
        // For the already selected index while not playing, scrubbing starts and step 1 is set;
        // otherwise it snaps there.
        if (((Number) this.viewModel.selectedFormationFlow.v.getValue()).intValue() == this.index && !((Boolean) this.viewModel.playingFlow.v.getValue()).booleanValue()) {
            this.viewModel.setScrubbing(true);
            this.state.setStep(1);
            return Unit.INSTANCE;
        }

        PlayerViewModel.snapToIndex$default(this.viewModel, new ScrollSnapIndex(this.index, true), 0L, null, 6);
        return Unit.INSTANCE;
    }

}
