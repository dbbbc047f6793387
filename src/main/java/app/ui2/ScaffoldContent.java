/*
 * Holds padding, a shape, a Function3, a callback and a Function4. Unless skipped, invoke pads
 * o_2.v by padding, builds branch 0 of ScreenContentLambda from the two functions and the
 * callback, and passes the modifier, the shape and the wrapped lambda to i2_2.a.
 */
package app.ui2;

import Q.i2_2;

import U.s_2;

import app.compose.lambda.p_2;

import g0.o_2;
import g0.r_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import n0.Q_2;

import player.PlayerCallback;

import z.f0_2;

public final class ScaffoldContent implements Function2 {
    public final f0_2 padding;
    public final Q_2 shape;
    public final Function3 content;
    public final PlayerCallback playerCallback;
    public final Function4 overlay;

    public ScaffoldContent(f0_2 padding, Q_2 shape, Function3 content, PlayerCallback playerCallback, Function4 overlay) {
        this.padding = padding;
        this.shape = shape;
        this.content = content;
        this.playerCallback = playerCallback;
        this.overlay = overlay;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        s_2 composer2 = (s_2) composer;
        int i = ((Number) flags).intValue();
        // Skipped only when flags & 11 equals 2 and composer2.B() is true, in which case only Q()
        // runs.
        if ((i & 11) == 2 && composer2.B()) {
            composer2.Q();
        } else {
            r_2 modifier = androidx.compose.foundation.layout.a_2.k(o_2.v, padding);
            // padding and shape stay outside this lambda; they are used only for the modifier and
            // for i2_2.a.
            ScreenContentLambda composableLambda = new ScreenContentLambda(content, playerCallback, overlay, 0);
            c0.o_2 lambda = p_2.c(365779899, composableLambda, composer2);
            // The zeros and the null are passed through unchanged, with 12582912 and 124 as this
            // call's int flags.
            i2_2.a(modifier, shape, 0L, 0L, 0.0F, 0.0F, null, lambda, composer2, 12582912, 124);
        }
        return Unit.INSTANCE;
    }
}
