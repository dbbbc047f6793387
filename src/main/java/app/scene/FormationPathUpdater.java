/*
 * Repositions the ghost nodes in dancerMap to match the formation before the focused one. It reads
 * the formation list and PlayerViewModel's focused index at run time and converts the chosen
 * formation's dancer dictionary with AppUtils.toDancerMap. It hands that map, the node map, origin
 * and the fixed 0.025 spacing to DancerStageKt.updateGhostPositions. invoke makes a fresh instance
 * through create and runs it immediately.
 */
package app.scene;

import kotlin.coroutines.Continuation;

import kotlin.ranges.RangesKt;

import app.helpers.AppUtils;

import app.player.PlayerViewModel;

import app.stage.ChoreographyViewModel;

import app.util.ComposeHelpers;

import com.alvatro.obnerel.domain.model.choreography.Formation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;



import y8.b_2;

import java.util.List;
import java.util.Map;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.snapshots.SnapshotStateMap;

public final class FormationPathUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChoreographyViewModel viewModel;
    public final PlayerViewModel formationState;
    public final SnapshotStateMap dancerMap;
    public final b_2 origin;
    public final float spacing;

    public FormationPathUpdater(ChoreographyViewModel choreographyViewModel, PlayerViewModel playerViewModel, SnapshotStateMap nodeMap, Continuation continuation, b_2 stageSize) {
        super(2, continuation);
        this.viewModel = choreographyViewModel;
        this.formationState = playerViewModel;
        this.dancerMap = nodeMap;
        this.origin = stageSize;
        this.spacing = 0.025f;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new FormationPathUpdater(this.viewModel, this.formationState, this.dancerMap, continuation, this.origin);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((FormationPathUpdater) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeHelpers.throwOnFailure(obj);
        List formationList = (List) this.viewModel.getFormations().getValue();
        // Without this check, the range 0 until 0 would be empty and coerceIn would throw.
        if (formationList.isEmpty()) {
            return Unit.INSTANCE;
        }
        // This uses the focused index minus one, clamped into range: focused 1 gives 0, focused 0
        // gives -1 and so 0, and focused 10 with 4 formations gives 9 and so 3.
        Map dancerMap = AppUtils.INSTANCE.toDancerMap(((Formation) formationList.get(RangesKt.coerceIn(((Number) this.formationState.getFocusedIndexFlow().getValue()).intValue() - 1, RangesKt.until(0, formationList.size())))).getDancerDict());
        float f = this.spacing;
        // All node work is delegated to updateGhostPositions; this class only chooses which
        // formation's dancers to pass.
        DancerStageKt.updateGhostPositions(dancerMap, this.dancerMap, this.origin, f);
        return Unit.INSTANCE;
    }
}
