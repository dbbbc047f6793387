/*
 * Keeps the prop nodes in a shared SnapshotStateMap and the scene node list in step with
 * EntityChange events. Set events add nodes for keys not yet present. Updated events pass each
 * changed prop to AbstractValueDecoder.updatePropNode. Removed events take nodes out of both the
 * scene and the map. Size and origin are read from their MutableState on every event, so each
 * emission uses the latest values. The prop order list from ChoreographyViewModel supplies each
 * prop's index.
 */
package app.scene;

import kotlin.coroutines.Continuation;

import app.formation.ui2.FormationUtils;

import app.stage.ChoreographyViewModel;

import choreography.ui.AbstractValueDecoder;

import com.google.android.filament.Engine;
import com.google.android.filament.Material;
import com.alvatro.obnerel.domain.model.choreography.Prop;

import app.stage.change.EntitiesSet;
import app.stage.change.EntitiesUpdated;
import app.stage.change.EntitiesRemoved;
import app.stage.change.EntityChange;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.coroutines.flow.FlowCollector;

import y8.b_2;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;

import I8.f_2;

import io.github.sceneview.node.Node;

import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.runtime.snapshots.SnapshotStateList;

public final class PropDiffHandler implements FlowCollector<Object> {
    public final SnapshotStateMap dancerMap;
    public final ChoreographyViewModel viewModel;
    public final Engine engine;
    public final Material material;
    public final SnapshotStateList sceneNodes;
    public final MutableState sizeState;
    public final MutableState originState;

    public PropDiffHandler(SnapshotStateMap nodeMap, ChoreographyViewModel choreographyViewModel, Engine engine, Material material, SnapshotStateList nodeSet, MutableState descriptionHeightState, MutableState descriptionHeightState2) {
        this.dancerMap = nodeMap;
        this.viewModel = choreographyViewModel;
        this.engine = engine;
        this.material = material;
        this.sceneNodes = nodeSet;
        this.sizeState = descriptionHeightState;
        this.originState = descriptionHeightState2;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        EntityChange stageEvent = (EntityChange) obj;
        if (stageEvent instanceof EntitiesSet) {
            EntitiesSet dancersAddedEvent = (EntitiesSet) stageEvent;
            ChoreographyViewModel choreographyViewModel = this.viewModel;
            for (Map.Entry entry : (Set<Map.Entry>) ((Map) dancersAddedEvent.getPayload()).entrySet()) {
                String str = (String) entry.getKey();
                Prop prop = (Prop) entry.getValue();
                // Keys already in the map are skipped, so a repeated set event never creates a
                // second node for the same key; null props are skipped as well.
                if (!this.dancerMap.containsKey(str) && prop != null) {
                    float size = ((Number) this.sizeState.getValue()).floatValue();
                    // The second size argument is half the first: a size of 0.05 gives 0.05 and
                    // 0.025.
                    float f2 = ((Number) this.sizeState.getValue()).floatValue() / 2;
                    f_2 propNode = FormationUtils.createPropNode(prop, size, f2, this.engine, (b_2) this.originState.getValue(), this.material, (List) choreographyViewModel.getPropOrder().getValue());
                    // The node goes into the map and the scene together, so the remove branch can
                    // find it later by key.
                    this.dancerMap.put(str, propNode);
                    this.sceneNodes.add(propNode);
                }
            }
        } else if (stageEvent instanceof EntitiesUpdated) {
            EntitiesUpdated dancersColorEvent = (EntitiesUpdated) stageEvent;
            ChoreographyViewModel choreographyViewModel2 = this.viewModel;
            for (Map.Entry entry2 : (Set<Map.Entry>) ((Map) dancersColorEvent.getPayload()).entrySet()) {
                String str2 = (String) entry2.getKey();
                Prop prop2 = (Prop) entry2.getValue();
                if (prop2 != null) {
                    f_2 propNode2 = (f_2) this.dancerMap.get(str2);
                    if (propNode2 != null) {
                        // indexOf returns -1 when the prop id is not in the prop order list, and
                        // that -1 is passed on unchanged.
                        int propIndex = ((List) choreographyViewModel2.getPropOrder().getValue()).indexOf(prop2.getId());
                        AbstractValueDecoder.updatePropNode(prop2, propNode2, ((Number) this.sizeState.getValue()).floatValue(), propIndex, (b_2) this.originState.getValue());
                    }
                }
            }
        } else {
            // Only the three known event types are handled. Anything else throws
            // NoWhenBranchMatchedException.
            if (!(stageEvent instanceof EntitiesRemoved)) {
                throw new NoWhenBranchMatchedException();
            }
            EntitiesRemoved dancersRemovedEvent = (EntitiesRemoved) stageEvent;
            for (Map.Entry entry3 : (Set<Map.Entry>) ((Map) dancersRemovedEvent.getPayload()).entrySet()) {
                String str3 = (String) entry3.getKey();
                f_2 propNode3 = (f_2) this.dancerMap.get(str3);
                if (propNode3 != null) {
                    this.sceneNodes.remove(propNode3);
                    // k() is called on each child returned by getR() before it is called on the
                    // node itself.
                    for (Node child : propNode3.getR()) {
                        child.k();
                    }
                    propNode3.k();
                }
                // The key is removed from the map even when no node was found for it.
                this.dancerMap.remove(str3);
            }
        }
        return Unit.INSTANCE;
    }
}
