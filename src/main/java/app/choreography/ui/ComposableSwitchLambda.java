/*
 * Callback taking a composer and an unused integer that calls one of two composables with the
 * stored enabled flag: kind 0 calls UiUtils.StatusMessage and every other kind calls
 * FormationUi.showSwitch.
 */
package app.choreography.ui;

import app.ui.support.UiUtils;

import app.stage.ui.FormationUi;

import app.runtime.Composer;

import app.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableSwitchLambda implements Function2 {
    public final boolean enabled;
    public final int flags;
    public final int kind;

    /**
     * Arguments arrive in the order flags, kind, enabled.
     */
    public ComposableSwitchLambda(int i, int i2, boolean z) {
        this.kind = i2;
        this.enabled = z;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                // Bit 0 is forced on before the flags go through ComposerKt.updateFlags, so flags
                // 6 is passed on as 7.
                UiUtils.StatusMessage(ComposerKt.updateFlags(this.flags | 1), composer, this.enabled);
                return Unit.INSTANCE;
            default:
                FormationUi.showSwitch(ComposerKt.updateFlags(this.flags | 1), composer, this.enabled);
                return Unit.INSTANCE;
        }
    }
}
