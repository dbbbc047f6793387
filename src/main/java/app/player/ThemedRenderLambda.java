/*
 * Function2 that renders FormationUtils.FormationMarker with the modifier, x, y and size fixed at
 * construction.
 */
package app.player;

import app.formation.ui2.FormationUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThemedRenderLambda implements Function2 {
    public final g0.r_2 modifier;
    public final float x;
    public final float y;
    public final float size;
    public final int changed;

    public ThemedRenderLambda(g0.r_2 modifier, float f, float f2, float f3, int i) {
        this.modifier = modifier;
        this.x = f;
        this.y = f2;
        this.size = f3;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The second argument is ignored; the stored changed value gets its lowest bit set before
        // U.d_2.d0, so 4 becomes 5.
        FormationUtils.FormationMarker(this.modifier, this.x, this.y, this.size, (U.s_2) composer, U.d_2.d0(this.changed | 1));
        return Unit.INSTANCE;
    }
}
