package app.player;

import app.stage.ui.FormationUi;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FractionRenderLambda implements Function2 {
    public final double fraction;
    public final int count;
    public final int changed;

    public FractionRenderLambda(double d, int i, int i2) {
        this.fraction = d;
        this.count = i;
        this.changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Fraction and count are fixed at construction; changed always has its lowest bit set.
        // FractionIndicator is FormationUi.showTransitionBlock (duration, pixels per second), the
        // first commit's only composable taking a double and an int.
        FormationUi.showTransitionBlock(this.fraction, this.count, (U.s_2) obj, U.d_2.d0(this.changed | 1));
        return Unit.INSTANCE;
    }
}
