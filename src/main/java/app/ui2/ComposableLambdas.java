/*
 * Implements eight two-argument callbacks in one class, picking the branch from the index each
 * shared instance was built with. invoke casts its first argument to s_2 and its second to a
 * Number of flag bits. Cases 0 to 3 and 6 load a drawable through h9.g_2.E and pass it to b0_2.a,
 * and case 5 passes nb.d_2.N() to b0_2.b. Case 4 makes no call beyond the skip check. The default
 * case builds a vector once, caches it in J_2.a_3 and passes it to b0_2.b.
 */
package app.ui2;

import com.alvatro.obnerel.R;
import Q.b0_2;

import R3.o_2;

import U.s_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import n0.T_2;
import n0.v_2;

import t0.F_2;
import t0.d_2;
import t0.e_2;

import app.obnerel.common.J_2;

public final class ComposableLambdas implements Function2 {
    /**
     * Each constant fixes one index from 0 to 7, and an instance holds no other state, so one
     * shared object per branch is enough.
     */
    public static final ComposableLambdas FIRST = new ComposableLambdas(0);
    public static final ComposableLambdas SECOND = new ComposableLambdas(1);
    public static final ComposableLambdas THIRD = new ComposableLambdas(2);
    public static final ComposableLambdas FOURTH = new ComposableLambdas(3);
    public static final ComposableLambdas FIFTH = new ComposableLambdas(4);
    public static final ComposableLambdas SIXTH = new ComposableLambdas(5);
    public static final ComposableLambdas SEVENTH = new ComposableLambdas(6);
    public static final ComposableLambdas EIGHTH = new ComposableLambdas(7);
    /**
     * Read by invoke on every call. Any value other than 0 to 6, negatives included, falls to the
     * default branch, so new ComposableLambdas(9) behaves like EIGHTH.
     */
    public final int index;

    public ComposableLambdas(int i) {
        this.index = i;
    }

    public final Object invoke(Object obj, Object obj2) {
        switch (this.index) {
            case 0:
                Composer: {
                }
                s_2 composer = (s_2) obj;
                // Mask 11 keeps bits 0, 1 and 3 of the flags. The early return happens only when
                // they read exactly 2 and composer.B() is true. For example, flags 6 gives 6 & 11
                // = 2 and may return early, while flags 3 gives 3 and always draws.
                if ((((Number) obj2).intValue() & 11) == 2 && composer.B()) {
                    composer.Q();
                    return Unit.INSTANCE;
                }
                // The drawable is loaded with the same composer and handed on with a null String.
                // Cases 1 to 3 and 6 repeat this call and differ only in the drawable.
                b0_2.a(h9.g_2.E(R.drawable.icon_slot_1, composer, 0), (String) null, null, 0L, composer, 56, 12);
                return Unit.INSTANCE;
            case 1:
                s_2 composer2 = (s_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer2.B()) {
                    composer2.Q();
                    return Unit.INSTANCE;
                }
                b0_2.a(h9.g_2.E(R.drawable.icon_slot_2, composer2, 0), (String) null, null, 0L, composer2, 56, 12);
                return Unit.INSTANCE;
            case 2:
                s_2 composer3 = (s_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer3.B()) {
                    composer3.Q();
                    return Unit.INSTANCE;
                }
                b0_2.a(h9.g_2.E(R.drawable.icon_slot_3, composer3, 0), (String) null, null, 0L, composer3, 56, 12);
                return Unit.INSTANCE;
            case 3:
                s_2 composer4 = (s_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer4.B()) {
                    composer4.Q();
                    return Unit.INSTANCE;
                }
                b0_2.a(h9.g_2.E(R.drawable.icon_slot_4, composer4, 0), (String) null, null, 0L, composer4, 56, 12);
                return Unit.INSTANCE;
            case 4:
                // This branch reaches the same return whether or not Q() runs, so it never calls
                // b0_2.
                if ((((Number) obj2).intValue() & 11) == 2 && ((s_2) obj).B()) {
                    ((s_2) obj).Q();
                }
                return Unit.INSTANCE;
            case 5:
                s_2 composer5 = (s_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer5.B()) {
                    composer5.Q();
                    return Unit.INSTANCE;
                }
                // Uses b0_2.b instead of b0_2.a, with flag 48 instead of 56. The default branch
                // uses the same call shape for its cached vector.
                b0_2.b(nb.d_2.N(), (String) null, null, 0L, composer5, 48, 12);
                return Unit.INSTANCE;
            case 6:
                s_2 composer6 = (s_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer6.B()) {
                    composer6.Q();
                    return Unit.INSTANCE;
                }
                b0_2.a(h9.g_2.E(R.drawable.player_slot_icon, composer6, 0), (String) null, null, 0L, composer6, 56, 12);
                return Unit.INSTANCE;
            default:
                s_2 composer7 = (s_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer7.B()) {
                    composer7.Q();
                    return Unit.INSTANCE;
                }
                // cached "Rounded.Done" icon, built on first use
                e_2 imageVector = J_2.a_3;
                // Only the first run that finds the static null builds the vector. While it stays
                // non-null, later runs skip straight to the draw call.
                if (imageVector == null) {
                    d_2 imageVectorBuilder = new d_2("Rounded.Done", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int i = F_2.a;
                    T_2 paintHolder = new T_2(v_2.b);
                    // The calls from q through k run in order on path, and d_2.a then takes path.v
                    // together with paintHolder. Reordering or changing any coordinate call
                    // changes the resulting vector.
                    o_2 path = new o_2(5, false);
                    path.q(9.0f, 16.2f);
                    path.p(-3.5f, -3.5f);
                    path.l(-0.39f, -0.39f, -1.01f, -0.39f, -1.4f, 0.0f);
                    path.l(-0.39f, 0.39f, -0.39f, 1.01f, 0.0f, 1.4f);
                    path.p(4.19f, 4.19f);
                    path.l(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f);
                    path.o(20.3f, 7.7f);
                    path.l(0.39f, -0.39f, 0.39f, -1.01f, 0.0f, -1.4f);
                    path.l(-0.39f, -0.39f, -1.01f, -0.39f, -1.4f, 0.0f);
                    path.o(9.0f, 16.2f);
                    path.k();
                    d_2.a(imageVectorBuilder, path.v, paintHolder);
                    // b() produces the e_2 from the builder. It is stored in J_2.a_3 before use,
                    // so the next invoke finds the cache filled.
                    imageVector = imageVectorBuilder.b();
                    J_2.a_3 = imageVector;
                }
                b0_2.b(imageVector, (String) null, null, 0L, composer7, 48, 12);
                return Unit.INSTANCE;
        }
    }
}
