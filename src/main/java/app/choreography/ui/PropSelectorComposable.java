/*
 * Callback that holds an enabled flag, three view models and a flags value, and on each call
 * passes them with the given composer to UiUtils.SettingsScreen, then returns Unit.
 */
package app.choreography.ui;

import app.stage.ChoreographyViewModel2;

import app.player.PlayerViewModel;

import app.ui.support.UiUtils;

import app.runtime.Composer;

import app.runtime.ComposerKt;

import app.choreography.ui2.StageConfigViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PropSelectorComposable implements Function2 {
    public final boolean enabled;
    public final int flags;
    public final ChoreographyViewModel2 state;
    public final StageConfigViewModel player;
    public final PlayerViewModel choreography;

    /**
     * The PlayerViewModel is stored in the field named choreography and the StageConfigViewModel
     * in player, and invoke passes them in that order.
     */
    public PropSelectorComposable(boolean z, PlayerViewModel playerViewModel, ChoreographyViewModel2 choreographyViewModel, StageConfigViewModel stageConfigViewModel, int i) {
        this.enabled = z;
        this.choreography = playerViewModel;
        this.state = choreographyViewModel;
        this.player = stageConfigViewModel;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is set before updateFlags, so flags 4 is passed on as 5.
        UiUtils.SettingsScreen(this.enabled, this.choreography, this.state, this.player, composer, ComposerKt.updateFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
