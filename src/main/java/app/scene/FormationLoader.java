/*
 * Rebuilds the dancer nodes for the selected formation. It first takes every node now held in
 * dancerMap out of sceneNodes. Then, if any formations exist, it builds one c_2 per non-null
 * dancer through ComposeUtils.createDancerNode and records it both in dancerMap under the dancer
 * key and in sceneNodes. The formation index comes from PlayerViewModel's selected formation flow
 * and is clamped into range. invoke creates a fresh instance through create and runs it at once,
 * and nothing suspends.
 */
package app.scene;

import kotlin.coroutines.Continuation;

import kotlin.ranges.RangesKt;

import app.player.PlayerViewModel;

import app.stage.ChoreographyViewModel;

import app.ui.support2.ComposeUtils;

import app.util.ComposeHelpers;

import kotlin.collections.CollectionsKt;

import com.google.android.filament.Engine;
import com.google.android.filament.Material;
import com.alvatro.obnerel.domain.model.choreography.Dancer;
import com.alvatro.obnerel.domain.model.choreography.Formation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import y8.b_2;


import java.util.List;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import I8.c_2;

import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.runtime.snapshots.SnapshotStateList;

public final class FormationLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SnapshotStateList sceneNodes;
    public final SnapshotStateMap dancerMap;
    public final ChoreographyViewModel viewModel;
    public final PlayerViewModel formationState;
    public final float size;
    public final float spacing;
    public final Engine engine;
    public final b_2 origin;
    public final Material material;

    public FormationLoader(SnapshotStateList nodeSet, SnapshotStateMap nodeMap, ChoreographyViewModel choreographyViewModel, PlayerViewModel playerViewModel, float f2, Engine engine, b_2 stageSize, Material material, Continuation continuation) {
        super(2, continuation);
        this.sceneNodes = nodeSet;
        this.dancerMap = nodeMap;
        this.viewModel = choreographyViewModel;
        this.formationState = playerViewModel;
        this.size = f2;
        // Spacing is a constant 0.025; create does not copy it across, because the constructor
        // sets it again.
        this.spacing = 0.025f;
        this.engine = engine;
        this.origin = stageSize;
        this.material = material;
    }

    @Override // continuations.ContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new FormationLoader(this.sceneNodes, this.dancerMap, this.viewModel, this.formationState, this.size, this.engine, this.origin, this.material, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((FormationLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // continuations.ContinuationImpl
    public final Object invokeSuspend(Object data) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeHelpers.throwOnFailure(data);

        // 1. Clear existing scene nodes associated with this map
        SnapshotStateMap map = this.dancerMap;
        // This takes the current nodes out of the scene but does not clear the map; the later put
        // calls replace entries by key. The values are copied to a list first, so the removal
        // works from a fixed set of nodes.
        this.sceneNodes.removeAll(CollectionsKt.toList(map.values()));

        // 2. Fetch current formation
        List formations = (List) this.viewModel.getFormations().getValue();
        int size = formations.size();
        // Returning here matters because 0 until 0 is an empty range and coerceIn would throw on
        // it. On this path the old nodes stay out of the scene.
        if (size == 0) {
            return Unit.INSTANCE;
        }
        int selectedIndex = ((Number) this.formationState.getSelectedFormationFlow().getValue()).intValue();
        // The index is clamped into 0..size-1: with 3 formations, a selected index of 5 becomes 2
        // and -1 becomes 0.
        int safeIndex = RangesKt.coerceIn(selectedIndex, RangesKt.until(0, size));
        Formation formation = (Formation) formations.get(safeIndex);

        Map currentDancerDict = formation.getDancerDict();

        // 3. Iterate over dancers and build nodes
        for (Map.Entry entry : (Set<Map.Entry>) currentDancerDict.entrySet()) {
            String key = (String) entry.getKey();
            Dancer dancer = (Dancer) entry.getValue();
            if (dancer == null) {
                continue;
            }

            float f2 = this.spacing;
            Engine engine = this.engine;
            c_2 dancerNode = ComposeUtils.createDancerNode(
                    dancer,
                    this.size,
                    f2,
                    f2,
                    engine,
                    this.origin,
                    this.material);

            // Update map and scene
            (map).put(key, dancerNode);
            // Each node goes into both the map and sceneNodes, so a later run can find it through
            // the map's values and remove it.
            this.sceneNodes.add(dancerNode);
        }

        return Unit.INSTANCE;
    }
}
