/*
 * Rebuilds the prop nodes for the selected formation. It first takes every node held in dancerMap
 * out of sceneNodes. Then, if formations exist, it clamps PlayerViewModel's selected index into
 * range and creates one node per non-null prop through FormationUtils.createPropNode. Each node is
 * recorded in dancerMap by prop key and added to sceneNodes. The prop order list is read from
 * ChoreographyViewModel for each prop. invoke runs a fresh instance made by create, and nothing
 * suspends.
 */
package app.scene;

import kotlin.coroutines.Continuation;

import kotlin.ranges.RangesKt;

import app.formation.ui2.FormationUtils;

import app.player.PlayerViewModel;

import app.stage.ChoreographyViewModel;

import app.util.ComposeHelpers;

import kotlin.collections.CollectionsKt;

import com.google.android.filament.Engine;
import com.google.android.filament.Material;
import com.alvatro.obnerel.domain.model.choreography.Formation;
import com.alvatro.obnerel.domain.model.choreography.Prop;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import y8.b_2;

import java.util.List;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.Iterator;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import I8.f_2;

import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.runtime.snapshots.SnapshotStateList;

/**
 * Builds a f_2 for every prop in the selected formation and stores it in dancerMap by prop
 * key.
 */
public final class PropLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SnapshotStateList sceneNodes;
    public final SnapshotStateMap dancerMap;
    public final ChoreographyViewModel viewModel;
    public final PlayerViewModel formationState;
    public final float spacing;
    public final Engine engine;
    public final b_2 origin;
    public final Material material;

    public PropLoader(SnapshotStateList nodeSet, SnapshotStateMap nodeMap, ChoreographyViewModel choreographyViewModel, PlayerViewModel playerViewModel, Engine engine, b_2 stageSize, Material material, Continuation continuation) {
        super(2, continuation);
        this.sceneNodes = nodeSet;
        this.dancerMap = nodeMap;
        this.viewModel = choreographyViewModel;
        this.formationState = playerViewModel;
        // Spacing is a constant 0.025, and it doubles as the prop size passed to createPropNode.
        this.spacing = 0.025f;
        this.engine = engine;
        this.origin = stageSize;
        this.material = material;
    }

    @Override // continuations.ContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new PropLoader(this.sceneNodes, this.dancerMap, this.viewModel, this.formationState, this.engine, this.origin, this.material, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((PropLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // continuations.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeHelpers.throwOnFailure(obj);
        // Nodes leave the scene here, but the map is not cleared; put below replaces entries by
        // key. The values are copied to a list before the removal.
        this.sceneNodes.removeAll(CollectionsKt.toList(this.dancerMap.values()));
        ChoreographyViewModel choreographyViewModel = this.viewModel;
        List formationList = (List) choreographyViewModel.getFormations().getValue();
        // Returning on an empty list keeps coerceIn from receiving the empty range 0 until 0,
        // which would throw. On this path the removed nodes stay out of the scene.
        if (formationList.isEmpty()) {
            return Unit.INSTANCE;
        }
        // The selected index is used as it is, without subtracting one, and clamped into
        // 0..size-1: 7 with 3 formations becomes 2.
        Iterator it = ((Formation) formationList.get(RangesKt.coerceIn(((Number) this.formationState.getSelectedFormationFlow().getValue()).intValue(), RangesKt.until(0, formationList.size())))).getPropDict().entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            String str = (String) entry.getKey();
            Prop prop = (Prop) entry.getValue();
            if (prop != null) {
                float f2 = this.spacing;
                // Half the spacing, 0.025 / 2 = 0.0125, is the second size argument.
                float f3 = f2 / 2;
                f_2 propNode = FormationUtils.createPropNode(prop, f2, f3, this.engine, this.origin, this.material, (List) choreographyViewModel.getPropOrder().getValue());
                this.dancerMap.put(str, propNode);
                this.sceneNodes.add(propNode);
            }
        }
        return Unit.INSTANCE;
    }
}
