/*
 * Function2 that renders FormationUtils.SlotBar from a modifier, three floats and a
 * PlayerViewModel, all fixed at construction.
 */
package app.player;

import app.formation.ui2.FormationUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThemedViewModelRenderLambda implements Function2 {
    public final g0.r_2 modifier;
    public final float x;
    public final float y;
    public final float size;
    public final PlayerViewModel viewModel;
    public final int changed;

    public ThemedViewModelRenderLambda(g0.r_2 modifier, float f, float f2, float f3, PlayerViewModel playerViewModel, int i) {
        this.modifier = modifier;
        this.x = f;
        this.y = f2;
        this.size = f3;
        this.viewModel = playerViewModel;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The composer argument is cast to U.s_2 and the second argument is ignored; changed is
        // ORed with 1 first, so 6 becomes 7.
        FormationUtils.SlotBar(this.modifier, this.x, this.y, this.size, this.viewModel, (U.s_2) composer, U.d_2.d0(this.changed | 1));
        return Unit.INSTANCE;
    }
}
