/*
 * Takes a step number and repositions the ghost nodes in dancerMap to the formation one before
 * that step. The step arrives as the first argument of invoke, and create copies it into index
 * before invokeSuspend reads it. The matching dancer dictionary goes straight to
 * DancerStageKt.updateGhostPositions, together with origin and the fixed 0.025 spacing.
 */
package app.scene;

import kotlin.coroutines.Continuation;

import kotlin.ranges.RangesKt;

import app.stage.ChoreographyViewModel;

import app.util.ComposeHelpers;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import y8.b_2;


import java.util.List;
import java.util.Map;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.snapshots.SnapshotStateMap;

public final class FormationStepUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Only create sets this field; an instance built directly through the constructor keeps 0
     * here, which the clamp below turns into formation 0.
     */
    public int index;
    public final ChoreographyViewModel viewModel;
    public final SnapshotStateMap dancerMap;
    public final b_2 origin;
    public final float spacing;

    public FormationStepUpdater(ChoreographyViewModel choreographyViewModel, SnapshotStateMap nodeMap, b_2 stageSize, Continuation continuation) {
        super(2, continuation);
        this.viewModel = choreographyViewModel;
        this.dancerMap = nodeMap;
        this.origin = stageSize;
        this.spacing = 0.025f;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        FormationStepUpdater formationStepUpdater = new FormationStepUpdater(this.viewModel, this.dancerMap, this.origin, continuation);
        formationStepUpdater.index = ((Number) obj).intValue();
        return formationStepUpdater;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The Number argument is boxed again as an Integer so that create can read it as the step
        // index.
        return ((FormationStepUpdater) create(Integer.valueOf(((Number) obj).intValue()), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeHelpers.throwOnFailure(obj);
        int i2 = this.index - 1;
        ChoreographyViewModel choreographyViewModel = this.viewModel;
        if (((List) choreographyViewModel.getFormations().getValue()).isEmpty()) {
            return Unit.INSTANCE;
        }
        // The index minus one is clamped into range and looked up through getFormation: with 4
        // formations, step 1 gives 0, and step 9 gives 8 and so 3.
        Map dancerDict = choreographyViewModel.getFormation(RangesKt.coerceIn(i2, RangesKt.until(0, ((List) choreographyViewModel.getFormations().getValue()).size()))).getDancerDict();
        float f = this.spacing;
        DancerStageKt.updateGhostPositions(dancerDict, this.dancerMap, this.origin, f);
        return Unit.INSTANCE;
    }
}
