/*
 * Replaces the ghost dancer nodes. It removes every node in dancerMap from sceneNodes and clears
 * the map. Then, only while ChoreographyViewModel reports locked as true, it builds a node through
 * DancerStageKt.createGhostDancerNode for each non-null dancer of the formation before the focused
 * one. Each node is stored in dancerMap by key and added to sceneNodes. When locked is false, the
 * run ends with no ghost nodes at all. invoke creates a fresh instance through create and runs it
 * without suspending.
 */
package app.scene;

import android.content.Context;

import kotlin.coroutines.Continuation;

import kotlin.ranges.RangesKt;

import app.player.PlayerViewModel;

import app.stage.ChoreographyViewModel;

import app.util.ComposeHelpers;

import com.google.android.filament.Engine;
import com.google.android.filament.Material;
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
import androidx.compose.runtime.snapshots.SnapshotStateList;

public final class FormationRebuilder extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SnapshotStateMap dancerMap;
    public final ChoreographyViewModel viewModel;
    public final PlayerViewModel formationState;
    public final Context context;
    public final float size;
    public final Engine engine;
    public final b_2 origin;
    public final float spacing;
    public final Material material;
    public final SnapshotStateList sceneNodes;

    public FormationRebuilder(SnapshotStateMap nodeMap, ChoreographyViewModel choreographyViewModel, PlayerViewModel playerViewModel, Context context, float f2, Engine engine, b_2 stageSize, Material material, SnapshotStateList nodeSet, Continuation continuation) {
        super(2, continuation);
        this.dancerMap = nodeMap;
        this.viewModel = choreographyViewModel;
        this.formationState = playerViewModel;
        this.context = context;
        this.size = f2;
        this.engine = engine;
        this.origin = stageSize;
        // Spacing is a constant 0.025; create relies on the constructor setting it again rather
        // than copying it.
        this.spacing = 0.025f;
        this.material = material;
        this.sceneNodes = nodeSet;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new FormationRebuilder(this.dancerMap, this.viewModel, this.formationState, this.context, this.size, this.engine, this.origin, this.material, this.sceneNodes, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((FormationRebuilder) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeHelpers.throwOnFailure(obj);
        SnapshotStateMap nodeMap = this.dancerMap;
        Iterator it = nodeMap.values().iterator();
        while (it.hasNext()) {
            // Nodes are removed from the scene one at a time before the map is cleared, so no node
            // stays in sceneNodes after its map entry is gone.
            this.sceneNodes.remove((c_2) it.next());
        }
        nodeMap.clear();
        // The locked flag is read once per run; a later change to it has no effect until this body
        // runs again.
        if (((Boolean) this.viewModel.getLocked().getValue()).booleanValue()) {
            List formationList = (List) this.viewModel.getFormations().getValue();
            int iIntValue = ((Number) this.formationState.getFocusedIndexFlow().getValue()).intValue() - 1;
            int size = formationList.size();
            // An empty formation list returns here with the map already cleared. The check also
            // keeps coerceIn from throwing on the empty range 0 until 0.
            if (size == 0) {
                return Unit.INSTANCE;
            }
            // The focused index minus one is clamped into 0..size-1: with 5 formations, focused 3
            // selects index 2 and focused 0 selects index 0.
            Iterator it2 = ((Formation) formationList.get(RangesKt.coerceIn(iIntValue, RangesKt.until(0, size)))).getDancerDict().entrySet().iterator();
            while (it2.hasNext()) {
                Map.Entry entry = (Map.Entry) it2.next();
                String str = (String) entry.getKey();
                Dancer dancer = (Dancer) entry.getValue();
                if (dancer != null) {
                    c_2 dancerNodeCreateGhostDancerNode = DancerStageKt.createGhostDancerNode(this.context, dancer, this.size, this.engine, this.origin, this.spacing, this.material);
                    nodeMap.put(str, dancerNodeCreateGhostDancerNode);
                    this.sceneNodes.add(dancerNodeCreateGhostDancerNode);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
