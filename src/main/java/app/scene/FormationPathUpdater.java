package app.scene;

import app.coroutine2.Continuation;

import app.dance.MathAndComposeUtils;

import app.helpers.AppUtils;

import app.player.PlayerViewModel;

import app.stage.ChoreographyViewModel;

import app.util.ComposeHelpers;

import com.alvatro.obnerel.domain.model.choreography.Formation;

import continuations.ContinuationImpl2;

import coroutine.CoroutineScope;

import app.realm.DancerDictionary;

import geometry.StageSize;

import immutable.FormationList;

import intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import snapshots.NodeMap;

/**
 * Moves the existing ghost nodes to the positions of the formation before the focused one. It
 * creates no nodes and removes none.
 */
public final class FormationPathUpdater extends ContinuationImpl2 implements Function2 {
    public final ChoreographyViewModel viewModel;
    public final PlayerViewModel formationState;
    public final NodeMap dancerMap;
    public final StageSize origin;
    public final float spacing;

    public FormationPathUpdater(ChoreographyViewModel choreographyViewModel, PlayerViewModel playerViewModel, NodeMap nodeMap, Continuation continuation, StageSize stageSize) {
        super(2, continuation);
        this.viewModel = choreographyViewModel;
        this.formationState = playerViewModel;
        this.dancerMap = nodeMap;
        this.origin = stageSize;
        this.spacing = 0.025f;
    }

    @Override // continuations.ContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new FormationPathUpdater(this.viewModel, this.formationState, this.dancerMap, continuation, this.origin);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((FormationPathUpdater) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // continuations.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeHelpers.throwOnFailure(obj);
        FormationList formationList = (FormationList) this.viewModel.formations.state.getValue();
        // focusedIndex - 1, clamped to [0, size), matches FormationRebuilder, so the moved ghosts
        // belong to the same formation that built them. A focused index of 3 reads formation 2.
        DancerDictionary dancerMap = AppUtils.toDancerMap(((Formation) formationList.get(MathAndComposeUtils.coerceInIntRange(((Number) this.formationState.focusedIndexFlow.state.getValue()).intValue() - 1, MathAndComposeUtils.until(0, formationList.size())))).getDancerDict());
        float f = this.spacing;
        DancerStageKt.updateGhostPositions(dancerMap, this.dancerMap, this.origin, f);
        return Unit.INSTANCE;
    }
}
