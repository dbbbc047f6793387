package app.scene;

import app.coroutine2.Continuation;

import app.player.PlayerViewModel;

import app.stage.ChoreographyViewModel;

import app.util.ComposeHelpers;

import com.alvatro.obnerel.domain.model.choreography.Dancer;
import com.alvatro.obnerel.domain.model.choreography.Formation;

import continuations.ContinuationImpl2;

import coroutine.CoroutineScope;

import geometry.StageSize;

import immutable.FormationList;

import intrinsics.CoroutineSingletons;

import java.util.Iterator;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import nodes.DancerNode;

import snapshots.NodeMap;

/**
 * Moves existing dancer nodes to the positions in the selected formation. It creates no nodes and
 * removes none.
 */
public final class DancerPositionSync extends ContinuationImpl2 implements Function2 {
    public final ChoreographyViewModel viewModel;
    public final PlayerViewModel formationState;
    public final float spacing;
    public final NodeMap dancerMap;
    public final StageSize origin;

    public DancerPositionSync(ChoreographyViewModel choreographyViewModel, PlayerViewModel playerViewModel, NodeMap nodeMap, Continuation continuation, StageSize stageSize) {
        super(2, continuation);
        this.viewModel = choreographyViewModel;
        this.formationState = playerViewModel;
        this.spacing = 0.025f;
        this.dancerMap = nodeMap;
        this.origin = stageSize;
    }

    @Override // continuations.ContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new DancerPositionSync(this.viewModel, this.formationState, this.dancerMap, continuation, this.origin);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((DancerPositionSync) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Dancers without a node in dancerMap, and null entries, are skipped.
     */
    @Override // continuations.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeHelpers.throwOnFailure(obj);
        FormationList formationList = (FormationList) this.viewModel.formations.state.getValue();
        int iIntValue = ((Number) this.formationState.selectedFormationFlow.state.getValue()).intValue();
        // The selected index is used without clamping, so it must already be within the formation
        // list.
        Iterator it = ((Formation) formationList.get(iIntValue)).getDancerDict().entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            String str = (String) entry.getKey();
            Dancer dancer = (Dancer) entry.getValue();
            if (dancer != null) {
                NodeMap nodeMap = this.dancerMap;
                DancerNode dancerNode = (DancerNode) nodeMap.get(str);
                if (dancerNode != null) {
                    float f = this.spacing;
                    StageSize stageSize = this.origin;
                    float f2 = 2;
                    // Height is half the stage height plus half the spacing. With stage.y = 0.1,
                    // that is 0.05 + 0.0125 = 0.0625.
                    float f4 = (stageSize.y / f2) + (f / f2);
                    // x and z use the same centring as elsewhere. x = 40 with stage.x = 2 gives 40
                    // * 0.025 - 1 = 0.
                    dancerNode.setPosition(new StageSize((dancer.getXCoordinate() * f) - (stageSize.x / f2), f4, (dancer.getYCoordinate() * f) - (stageSize.z / f2)));
                }
            }
        }
        return Unit.INSTANCE;
    }
}
