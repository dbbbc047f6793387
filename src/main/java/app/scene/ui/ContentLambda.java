/*
 * A two-argument Compose callback that takes a composer and a changed-flags Integer and renders
 * one of two screens from the same three view models. The kind field picks the screen. Kind 0
 * draws the dancer and prop tabs through FormationUi. Any other kind draws
 * ComposeHelpers.ScreenContent. Both paths pass the stored flags with bit 0 set, and both return
 * Unit.
 */
package app.scene.ui;

import app.choreography.ui2.StageConfigViewModel;

import app.player.PlayerViewModel;

import app.stage.ChoreographyViewModel;

import app.stage.ui.FormationUi;

import app.ui.helpers.ComposeHelpers;

import U.s_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    public final int kind;
    public final PlayerViewModel owner;
    public final ChoreographyViewModel scope;
    public final StageConfigViewModel store;
    public final int flags;

    public ContentLambda(PlayerViewModel owner, ChoreographyViewModel scope, StageConfigViewModel store, int flags, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.scope = scope;
        this.store = store;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        s_2 composer = (s_2) composerArg;
        ((Integer) changedArg).getClass();
        switch (kind) {
            case 0:
                // Setting bit 0 before calling U.d_2.d0 turns stored flags of 6 into 7.
                int changedFlags = U.d_2.d0(this.flags | 1);
                ChoreographyViewModel scopeValue = this.scope;
                StageConfigViewModel storeValue = this.store;
                FormationUi.showDancerAndPropTabs(this.owner, scopeValue, storeValue, composer, changedFlags);
                return Unit.INSTANCE;
            // Every kind other than 0 ends up here, negative values included.
            default:
                int changedFlags2 = U.d_2.d0(this.flags | 1);
                ChoreographyViewModel scopeValue2 = this.scope;
                StageConfigViewModel storeValue2 = this.store;
                ComposeHelpers.ScreenContent(this.owner, scopeValue2, storeValue2, composer, changedFlags2);
                return Unit.INSTANCE;
        }
    }
}
