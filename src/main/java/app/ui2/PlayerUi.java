/*
 * Three entry points. Each calls Y with a fixed key, folds per-argument change bits into a dirty
 * mask, then either calls Q() or emits content, and finally attaches a restart lambda through
 * composer.u(). showAdaptiveLayout picks an alignment from screen orientation for a StatusToggle.
 * showOptions builds a Q.m_2.b layout around PlayerSlots.thirdSlot. showSheet replaces null
 * arguments with defaults, provides the player state and wraps a PlayerContent.
 */
package app.ui2;

import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.scene.StageLambda;

import app.stage.ComposableRestartLambda;
import app.stage.ComposableSlotLambda;

import e1.o_2;

import player.PlayerActions;
import player.PlayerCallback;
import player.PlayerDefaults;
import player.PlayerState;
import player.SettingsLambda;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import n0.Q_2;

import U.q0_2;
import U.s_2;

import z.f0_2;
import z.v_2;

public abstract class PlayerUi {
    /**
     * The fallback showSheet uses when layoutConfig is null.
     */
    public static final o_2 defaultConfig = new o_2(1, false, false, false);

    public static final void showAdaptiveLayout(v_2 columnScope, PlayerCallback playerCallback, s_2 composer, int changed) {
        composer.Y(879112465);
        int dirty;
        // Mask 14 is columnScope's group. When that group is empty, composer.h decides the bits: 4
        // if the scope changed, otherwise 2. For example, changed 0 with h true gives dirty 4.
        if ((changed & 14) == 0) {
            dirty = (composer.h(columnScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Mask 112 is playerCallback's group, recorded the same way as 32 or 16.
        if ((changed & 112) == 0) {
            dirty |= composer.h(playerCallback) ? 32 : 16;
        }
        // Mask 91 tests both groups. Only the pair 2 and 16, which sum to 18, allows the skip. For
        // example, dirty 4 | 16 = 20 gives 20 & 91 = 16, so the toggle is always composed.
        if ((dirty & 91) == 18 && composer.B()) {
            composer.Q();
        } else {
            boolean z;
            // 2 is landscape orientation
            if (((Configuration) composer.m(AndroidCompositionLocals_androidKt.a)).orientation == 2) {
                z = true;
            } else {
                z = false;
            }
            // A true z selects alignment g0.b_2.K and a false z selects M, and a_2.l applies 12 to
            // the aligned modifier. Only playerCallback's bits, dirty & 112, are forwarded.
            ToggleComponents.StatusToggle(z, playerCallback,
                    androidx.compose.foundation.layout.a_2.l(columnScope.a(g0.o_2.v, !z ? g0.b_2.M : g0.b_2.K), 12),
                    composer, dirty & 112);
        }
        // When u() returns null no restart lambda is attached. Otherwise d gets a PlayerActions
        // built from the raw changed value, not from dirty.
        q0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new PlayerActions(columnScope, playerCallback, changed, 1);
        }
    }

    public static final void showOptions(PlayerCallback settingsEntry, s_2 composer, int changed) {
        composer.Y(-762720766);
        int dirty = changed;
        // Only settingsEntry is tracked, in the 14 group. The skip branch below needs dirty & 11
        // to equal exactly 2 and composer.B() to be true.
        if ((dirty & 14) == 0) {
            dirty |= composer.h(settingsEntry) ? 4 : 2;
        }
        if ((dirty & 11) != 2 || !composer.B()) {
            // thirdSlot goes first, then two lambdas built around settingsEntry, each wrapped by
            // c0.p_2.c under its own fixed key.
            Q.m_2.b(PlayerSlots.thirdSlot, null,
                    c0.p_2.c(-430570884, new SettingsLambda(settingsEntry, 2), composer),
                    c0.p_2.c(507834675, new ComposableSlotLambda(8, settingsEntry), composer),
                    0.0F, null, null, composer, 3462);
        } else {
            composer.Q();
        }
        q0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ComposableRestartLambda(settingsEntry, changed, 8);
        }
    }

    public static final void showSheet(PlayerCallback callback, PlayerState playerState, o_2 layoutConfig, f0_2 padding,
            Q_2 shape, Function3 header, Function4 footer, s_2 composer, int changed) {
        composer.Y(1539664877);
        int dirty;
        if ((changed & 14) == 0) {
            dirty = changed | (composer.h(callback) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Unlike callback, playerState is never compared through h. An empty group is simply
        // marked 16.
        if ((changed & 112) == 0) {
            dirty |= 16;
        }
        // 196608 sets bits 16 and 17 every time. Changed 0 adds 11648, while changed 57344 adds
        // 3456 instead.
        int dirty2 = 196608 | ((changed & 57344) == 0 ? dirty | 11648 : dirty | 3456);
        PlayerState pState;
        o_2 fconfig;
        f0_2 fpadding;
        Q_2 _shape;
        Function3 _header;
        // footer is the only later argument checked, through j(). The pass is skipped only when
        // the combined mask, cut by 2996955, equals 599186 and composer.B() is true.
        if ((((changed & 3670016) == 0 ? dirty2 | (composer.j(footer) ? 1048576 : 524288) : dirty2) & 2996955) == 599186
                && composer.B()) {
            composer.Q();
            pState = playerState;
            fconfig = layoutConfig;
            fpadding = padding;
            _shape = shape;
            _header = header;
        } else {
            composer.S();
            // Unless bit 1 of changed is set and A() is false, any of the five arguments left null
            // is replaced by the defaults below.
            if ((changed & 1) != 0 && !composer.A()) {
                composer.Q();
                pState = playerState;
                fconfig = layoutConfig;
                fpadding = padding;
                _shape = shape;
                _header = header;
            } else {
                // default argument values
                pState = playerState != null ? playerState : (PlayerState) PlayerDefaults.defaultState.getValue();
                fconfig = layoutConfig != null ? layoutConfig : defaultConfig;
                float inset = 16;
                // The fallback padding is 16 on all four sides, and the fallback shape comes from
                // H.e_2.a(8).
                fpadding = padding != null ? padding : new f0_2(inset, inset, inset, inset);
                H.d_2 roundedCornerShape = H.e_2.a(8);
                c0.o_2 composableLambda = PlayerSlots.firstSlot;
                _shape = shape != null ? shape : roundedCornerShape;
                _header = header != null ? header : composableLambda;
            }
            composer.t();
            // pState is handed to U.d_2.a through LocalPlayerState.a, together with the
            // PlayerContent lambda wrapped under a fixed key.
            U.d_2.a(PlayerDefaults.LocalPlayerState.a(pState),
                    c0.p_2.c(-490041555, new PlayerContent(callback, fconfig, fpadding, _shape, _header, footer), composer),
                    composer, 56);
        }
        q0_2 scope = composer.u();
        if (scope != null) {
            // The restart lambda captures the resolved values rather than the raw arguments, plus
            // the original changed value.
            scope.d = new StageLambda(callback, pState, fconfig, fpadding, _shape, _header, footer, changed, 1);
        }
    }
}
