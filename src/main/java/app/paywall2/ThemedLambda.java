/*
 * Holds a modifier, a spacing, a shape and change flags, and on each invoke hands them with the
 * s_2 argument to AppUtils.DrawerHeader.
 */
package app.paywall2;

import U.s_2;

import app.util.AppUtils;

import g0.r_2;

import T.a_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThemedLambda implements Function2 {

    public final a_2 shape;
    public final float spacing;
    public final r_2 modifier;
    public final int flags;


    public ThemedLambda(r_2 modifier2, float f, a_2 shapeSpec, int $ChangedFlags) {
        this.modifier = modifier2;
        this.spacing = f;
        this.shape = shapeSpec;
        this.flags = $ChangedFlags;
    }


    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object p0, Object p1) {
        // flags | 1 sets the lowest bit before U.d_2.d0 sees the value: 4 becomes 5, and 5 stays
        // 5.
        AppUtils.DrawerHeader(modifier, spacing, shape, (s_2) p0, U.d_2.d0(flags | 1));
        return Unit.INSTANCE;
    }

}
