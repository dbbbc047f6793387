/*
 * Captures a callback, a config, padding, a shape, a header and a footer. When invoked with a
 * composer and flags, it gets a ViewModelFactory for the callback from the composer and wraps a
 * ScaffoldContent through p_2.c. It then passes the factory, the config and the wrapped lambda to
 * d5.p_2.j.
 */
package app.ui2;

import U.s_2;

import app.compose.lambda.p_2;

import e1.o_2;

import player.PlayerCallback;
import player.ViewModelFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import n0.Q_2;

import z.f0_2;

public final class PlayerContent implements Function2 {
    public final PlayerCallback playerCallback;
    public final o_2 config;
    public final f0_2 padding;
    public final Q_2 shape;
    public final Function3 header;
    public final Function4 footer;

    public PlayerContent(PlayerCallback playerCallback, o_2 config, f0_2 padding, Q_2 shape, Function3 header, Function4 footer) {
        this.playerCallback = playerCallback;
        this.config = config;
        this.padding = padding;
        this.shape = shape;
        this.header = header;
        this.footer = footer;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        s_2 composer2 = (s_2) composer;
        int i = ((Number) flags).intValue();
        // Same skip test as the other lambdas: when flags & 11 equals 2 and composer2.B() is true,
        // only Q() runs.
        if ((i & 11) == 2 && composer2.B()) {
            composer2.Q();
        } else {
            composer2.W(-352671073);
            PlayerCallback param = playerCallback;
            boolean changed = composer2.h(param);
            Object next = composer2.L();
            // rebuild the remembered factory when the callback changed or nothing is stored yet
            if (changed || next == U.m_2.a) {
                // g0 stores the new factory, so a pass with an unchanged callback reads it back
                // from L() instead of building another.
                next = new ViewModelFactory(param, 11);
                composer2.g0(next);
            }
            Function0 factory = (Function0) next;
            composer2.s(false);
            PlayerCallback playerCallback = this.playerCallback;
            Function4 footer = this.footer;
            f0_2 padding = this.padding;
            Q_2 shape = this.shape;
            Function3 header = this.header;
            // The argument order differs from the fields: padding, shape, header, callback,
            // footer. ScaffoldContent calls the header content and the footer overlay.
            ScaffoldContent composableLambda = new ScaffoldContent(padding, shape, header, playerCallback, footer);
            c0.o_2 lambda = p_2.c(-30269258, composableLambda, composer2);
            // The factory, config and wrapped lambda go to d5.p_2.j in that order, followed by
            // flag 384 and 0.
            d5.p_2.j(factory, config, lambda, composer2, 384, 0);
        }
        return Unit.INSTANCE;
    }
}
