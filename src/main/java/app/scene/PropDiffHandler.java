package app.scene;

import app.coroutine2.Continuation;

import app.formation.ui2.FormationUtils;

import app.stage.ChoreographyViewModel;

import choreography.ui.AbstractValueDecoder;

import com.google.android.filament.Engine;
import com.google.android.filament.Material;
import com.alvatro.obnerel.domain.model.choreography.Prop;

import events.DancersAddedEvent;
import events.DancersColorEvent;
import events.DancersRemovedEvent;
import events.StageEvent;

import exceptions.NoWhenBranchException;

import flow.FlowCollector;

import geometry.StageSize;

import immutable.DancerDict;
import immutable.FormationList;

import java.util.Map;
import java.util.Set;

import kotlin.Unit;

import nodes.PropNode;
import nodes.SceneNode;

import runtime.DescriptionHeightState;
import runtime.MutableSceneState;

import snapshots.NodeMap;
import snapshots.NodeSet;

/**
 * Applies prop additions, changes and removals to the scene set and to dancerMap. Any other event
 * type throws.
 */
public final class PropDiffHandler implements FlowCollector {
    public final NodeMap dancerMap;
    public final ChoreographyViewModel viewModel;
    public final Engine engine;
    public final Material material;
    public final NodeSet sceneNodes;
    public final MutableSceneState sizeState;
    public final MutableSceneState originState;

    public PropDiffHandler(NodeMap nodeMap, ChoreographyViewModel choreographyViewModel, Engine engine, Material material, NodeSet nodeSet, DescriptionHeightState descriptionHeightState, DescriptionHeightState descriptionHeightState2) {
        this.dancerMap = nodeMap;
        this.viewModel = choreographyViewModel;
        this.engine = engine;
        this.material = material;
        this.sceneNodes = nodeSet;
        this.sizeState = descriptionHeightState;
        this.originState = descriptionHeightState2;
    }

    @Override // flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        StageEvent stageEvent = (StageEvent) obj;
        if (stageEvent instanceof DancersAddedEvent) {
            DancersAddedEvent dancersAddedEvent = (DancersAddedEvent) stageEvent;
            ChoreographyViewModel choreographyViewModel = this.viewModel;
            for (Map.Entry entry : (Set<Map.Entry>) ((DancerDict) dancersAddedEvent.payload).entrySet()) {
                String str = (String) entry.getKey();
                Prop prop = (Prop) entry.getValue();
                // Keys already in the map are skipped, so a repeated add creates no second node.
                // Null props are skipped too.
                if (!this.dancerMap.containsKey(str) && prop != null) {
                    // Size comes from sizeState at the time of the event, not from the fixed
                    // 0.025, with half of it as the second argument.
                    float size = ((Number) this.sizeState.getValue()).floatValue();
                    float f2 = ((Number) this.sizeState.getValue()).floatValue() / 2;
                    PropNode propNode = FormationUtils.createPropNode(prop, size, f2, this.engine, (StageSize) this.originState.getValue(), this.material, (FormationList) choreographyViewModel.propOrder.state.getValue());
                    this.dancerMap.put(str, propNode);
                    this.sceneNodes.add(propNode);
                }
            }
        } else if (stageEvent instanceof DancersColorEvent) {
            DancersColorEvent dancersColorEvent = (DancersColorEvent) stageEvent;
            ChoreographyViewModel choreographyViewModel2 = this.viewModel;
            for (Map.Entry entry2 : (Set<Map.Entry>) ((DancerDict) dancersColorEvent.payload).entrySet()) {
                String str2 = (String) entry2.getKey();
                Prop prop2 = (Prop) entry2.getValue();
                if (prop2 != null) {
                    PropNode propNode2 = (PropNode) this.dancerMap.get(str2);
                    if (propNode2 != null) {
                        // The transform is applied again with the prop's current place in
                        // propOrder. Keys without a node are ignored.
                        int propIndex = ((FormationList) choreographyViewModel2.propOrder.state.getValue()).indexOf(prop2.getId());
                        AbstractValueDecoder.applyPropTransform(prop2, propNode2, ((Number) this.sizeState.getValue()).floatValue(), propIndex, (StageSize) this.originState.getValue());
                    }
                }
            }
        } else {
            // Only the three known event types are handled. Anything else throws
            // NoWhenBranchException.
            if (!(stageEvent instanceof DancersRemovedEvent)) {
                throw new NoWhenBranchException();
            }
            DancersRemovedEvent dancersRemovedEvent = (DancersRemovedEvent) stageEvent;
            for (Map.Entry entry3 : (Set<Map.Entry>) ((DancerDict) dancersRemovedEvent.payload).entrySet()) {
                String str3 = (String) entry3.getKey();
                PropNode propNode3 = (PropNode) this.dancerMap.get(str3);
                if (propNode3 != null) {
                    // The node leaves the scene set before it and its children are destroyed.
                    // Children go first, then the node itself.
                    this.sceneNodes.remove(propNode3);
                    for (SceneNode child : (Set<SceneNode>) propNode3.children) {
                        child.destroy();
                    }
                    propNode3.destroy();
                }
                // The key is removed even when it had no node, so stale entries are dropped either
                // way.
                this.dancerMap.remove(str3);
            }
        }
        return Unit.INSTANCE;
    }
}
