package app.player;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetActionLambda implements Function0 {
    public final int label;
    public final PlayerViewModel viewModel;

    public ResetActionLambda(PlayerViewModel playerViewModel, int i) {
        this.label = i;
        this.viewModel = playerViewModel;
    }

    @Override
    public final Object invoke() {
        // Labels 0 and 1 both pass null to choreographyState; any other label snaps to index 0
        // with false. choreographyState is mediaPlayerEvents, whose flow callers read as
        // choreographyFlow (DispatchingFunction1, PlayerStateHandler).
        switch (this.label) {
            case 0:
                this.viewModel.getMediaPlayerEvents().setValue(null);
                return Unit.INSTANCE;
            case 1:
                this.viewModel.getMediaPlayerEvents().setValue(null);
                return Unit.INSTANCE;
            default:
                this.viewModel.onSeekPosition(new ScrollSnapIndex(0, false, SnapMode.FORMATION), 0L, null);
                return Unit.INSTANCE;
        }
    }
}
