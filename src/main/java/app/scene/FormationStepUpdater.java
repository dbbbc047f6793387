package app.scene;

import app.coroutine2.Continuation;

import app.dance.MathAndComposeUtils;

import app.stage.ChoreographyViewModel;

import app.util.ComposeHelpers;

import continuations.ContinuationImpl2;

import geometry.StageSize;

import immutable.DancerDict;
import immutable.FormationList;

import intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import snapshots.NodeMap;

/**
 * Same ghost update as FormationPathUpdater, but it is driven by an index passed in rather than
 * read from the player state.
 */
public final class FormationStepUpdater extends ContinuationImpl2 implements Function2 {
    public int index;
    public final ChoreographyViewModel viewModel;
    public final NodeMap dancerMap;
    public final StageSize origin;
    public final float spacing;

    public FormationStepUpdater(ChoreographyViewModel choreographyViewModel, NodeMap nodeMap, StageSize stageSize, Continuation continuation) {
        super(2, continuation);
        this.viewModel = choreographyViewModel;
        this.dancerMap = nodeMap;
        this.origin = stageSize;
        this.spacing = 0.025f;
    }

    /**
     * Here the first argument is the index, not a scope. It is stored on the new instance because
     * invokeSuspend reads it from the field.
     */
    @Override // continuations.ContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        FormationStepUpdater formationStepUpdater = new FormationStepUpdater(this.viewModel, this.dancerMap, this.origin, continuation);
        formationStepUpdater.index = ((Number) obj).intValue();
        return formationStepUpdater;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((FormationStepUpdater) create(Integer.valueOf(((Number) obj).intValue()), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // continuations.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeHelpers.throwOnFailure(obj);
        // The previous formation is clamped to [0, size). An index of 0 or 1 both read formation
        // 0.
        int i2 = this.index - 1;
        ChoreographyViewModel choreographyViewModel = this.viewModel;
        DancerDict dancerDict = choreographyViewModel.getFormation(MathAndComposeUtils.coerceInIntRange(i2, MathAndComposeUtils.until(0, ((FormationList) choreographyViewModel.formations.state.getValue()).size()))).getDancerDict();
        float f = this.spacing;
        DancerStageKt.updateGhostPositions(dancerDict, this.dancerMap, this.origin, f);
        return Unit.INSTANCE;
    }
}
