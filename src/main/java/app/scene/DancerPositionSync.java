/*
 * Moves existing dancer nodes to the positions stored in the currently selected formation, without
 * creating or removing any node. It reads the formation list from ChoreographyViewModel and the
 * selected index from PlayerViewModel at the moment it runs. It then looks each dancer key up in
 * the shared SnapshotStateMap and calls setPosition on the c_2 found there. invoke builds a fresh
 * copy through create and runs it straight away, and the body never suspends.
 */
package app.scene;

import kotlin.coroutines.Continuation;

import app.player.PlayerViewModel;

import app.stage.ChoreographyViewModel;

import app.util.ComposeHelpers;

import com.alvatro.obnerel.domain.model.choreography.Dancer;
import com.alvatro.obnerel.domain.model.choreography.Formation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import y8.b_2;

import java.util.List;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.Iterator;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import I8.c_2;

import androidx.compose.runtime.snapshots.SnapshotStateMap;

public final class DancerPositionSync extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChoreographyViewModel viewModel;
    public final PlayerViewModel formationState;
    public final float spacing;
    public final SnapshotStateMap dancerMap;
    public final b_2 origin;

    public DancerPositionSync(ChoreographyViewModel choreographyViewModel, PlayerViewModel playerViewModel, SnapshotStateMap nodeMap, Continuation continuation, b_2 stageSize) {
        super(2, continuation);
        this.viewModel = choreographyViewModel;
        this.formationState = playerViewModel;
        // Spacing is fixed at 0.025 for every instance; the constructor has no parameter for it,
        // and create does not pass one.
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

    @Override // continuations.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeHelpers.throwOnFailure(obj);
        List formationList = (List) this.viewModel.getFormations().getValue();
        int iIntValue = ((Number) this.formationState.getSelectedFormationFlow().getValue()).intValue();
        // The selected index is used without clamping; an index past the end of the formation
        // list leaves the nodes where they are.
        if (iIntValue >= formationList.size()) {
            return Unit.INSTANCE;
        }
        Iterator it = ((Formation) formationList.get(iIntValue)).getDancerDict().entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            String str = (String) entry.getKey();
            Dancer dancer = (Dancer) entry.getValue();
            // Null dancers are skipped, and so are keys with no node in dancerMap, so this code
            // only moves nodes and never creates them.
            if (dancer != null) {
                SnapshotStateMap nodeMap = this.dancerMap;
                c_2 dancerNode = (c_2) nodeMap.get(str);
                if (dancerNode != null) {
                    float f = this.spacing;
                    b_2 stageSize = this.origin;
                    float f2 = 2;
                    // The height is half the y of origin plus half the spacing, and it is the same
                    // for every dancer.
                    float f4 = (stageSize.getY() / f2) + (f / f2);
                    // The dancer coordinates are scaled by spacing and shifted by half of origin.
                    // For coordinates (40, 20) and origin (4, 0.1, 2): x = 1.0 - 2 = -1.0, y =
                    // 0.05 + 0.0125 = 0.0625, z = 0.5 - 1 = -0.5.
                    dancerNode.setPosition(new b_2((dancer.getXCoordinate() * f) - (stageSize.getX() / f2), f4, (dancer.getYCoordinate() * f) - (stageSize.getZ() / f2)));
                }
            }
        }
        return Unit.INSTANCE;
    }
}
