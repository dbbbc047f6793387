package app.scene;

import app.coroutine2.Continuation;

import app.dance.MathAndComposeUtils;

import app.formation.ui2.FormationUtils;

import app.player.PlayerViewModel;

import app.stage.ChoreographyViewModel;

import app.util.ComposeHelpers;

import collections.ListUtilsKt;

import com.google.android.filament.Engine;
import com.google.android.filament.Material;
import com.alvatro.obnerel.domain.model.choreography.Formation;
import com.alvatro.obnerel.domain.model.choreography.Prop;

import continuations.ContinuationImpl2;

import coroutine.CoroutineScope;

import geometry.StageSize;

import immutable.FormationList;

import intrinsics.CoroutineSingletons;

import java.util.Iterator;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import nodes.PropNode;

import snapshots.NodeMap;
import snapshots.NodeSet;

/**
 * Builds a PropNode for every prop in the selected formation and stores it in dancerMap by prop
 * key.
 */
public final class PropLoader extends ContinuationImpl2 implements Function2 {
    public final NodeSet sceneNodes;
    public final NodeMap dancerMap;
    public final ChoreographyViewModel viewModel;
    public final PlayerViewModel formationState;
    public final float spacing;
    public final Engine engine;
    public final StageSize origin;
    public final Material material;

    public PropLoader(NodeSet nodeSet, NodeMap nodeMap, ChoreographyViewModel choreographyViewModel, PlayerViewModel playerViewModel, Engine engine, StageSize stageSize, Material material, Continuation continuation) {
        super(2, continuation);
        this.sceneNodes = nodeSet;
        this.dancerMap = nodeMap;
        this.viewModel = choreographyViewModel;
        this.formationState = playerViewModel;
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
        // A copy of the values is removed from the scene. Map entries are replaced by key as props
        // are put below.
        this.sceneNodes.removeAll(ListUtilsKt.toList(this.dancerMap.values));
        ChoreographyViewModel choreographyViewModel = this.viewModel;
        FormationList formationList = (FormationList) choreographyViewModel.formations.state.getValue();
        // The selected index is clamped to [0, size). With 3 formations, an index of 5 reads
        // formation 2.
        Iterator it = ((Formation) formationList.get(MathAndComposeUtils.coerceInIntRange(((Number) this.formationState.selectedFormationFlow.state.getValue()).intValue(), MathAndComposeUtils.until(0, formationList.size())))).getPropDict().entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            String str = (String) entry.getKey();
            Prop prop = (Prop) entry.getValue();
            if (prop != null) {
                float f2 = this.spacing;
                // Half the spacing, 0.0125, is passed as the second size argument.
                float f3 = f2 / 2;
                // propOrder is read for each prop. All props in this pass see the same list.
                PropNode propNode = FormationUtils.createPropNode(prop, f2, f3, this.engine, this.origin, this.material, (FormationList) choreographyViewModel.propOrder.state.getValue());
                this.dancerMap.put(str, propNode);
                this.sceneNodes.add(propNode);
            }
        }
        return Unit.INSTANCE;
    }
}
