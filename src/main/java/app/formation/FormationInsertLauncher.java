/*
 * Click action that starts a FormationClickCoroutine in a stored scope, handing it the bottom
 * sheet, the stage config, choreography and player view models, the index and the command list.
 */
package app.formation;

import app.animation.AnimationScope;
import app.choreography.ui2.StageConfigViewModel;
import app.coroutine.scope.CoroutineHelper;
import app.player.PlayerViewModel;
import app.stage.ChoreographyViewModel;
import app.ui.sheet.BottomSheetState;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class FormationInsertLauncher implements Function0 {
    public final CoroutineScope scope;
    public final BottomSheetState bottomSheetState;
    public final StageConfigViewModel stageConfig;
    public final ChoreographyViewModel choreography;
    public final int index;
    public final List formations;
    public final PlayerViewModel playerViewModel;

    /**
     * The AnimationScope parameter is stored as the CoroutineScope used for launching, so it has
     * to be one.
     */
    public FormationInsertLauncher(AnimationScope scope, BottomSheetState bottomSheetState, StageConfigViewModel stageConfig, ChoreographyViewModel choreography, int index, ArrayList formations, PlayerViewModel playerViewModel) {
        this.scope = scope;
        this.bottomSheetState = bottomSheetState;
        this.stageConfig = stageConfig;
        this.choreography = choreography;
        this.index = index;
        this.formations = formations;
        this.playerViewModel = playerViewModel;
    }

    @Override
    public Object invoke() {
        CoroutineScope scope = this.scope;
        ArrayList formations = (ArrayList)this.formations;
        BottomSheetState bottomSheetState = this.bottomSheetState;
        StageConfigViewModel stageConfig = this.stageConfig;
        ChoreographyViewModel choreography = this.choreography;
        int index = this.index;
        PlayerViewModel playerViewModel = this.playerViewModel;
        FormationClickCoroutine coroutine = new FormationClickCoroutine(bottomSheetState, stageConfig, choreography, index, formations, playerViewModel, null);
        CoroutineHelper.launch(scope, null, null, coroutine, 3);
        return Unit.INSTANCE;
    }
}
