package app.scene;

import app.coroutine2.Continuation;

import app.stage.ChoreographyViewModel;

import choreography.formation.AttributeUpdate;
import choreography.formation.DancerAttributeUpdate;
import choreography.formation.DancerAttributeValues;
import choreography.formation.PropAttributeUpdate;

import choreography.ui.AbstractValueDecoder;

import com.alvatro.obnerel.domain.model.choreography.Prop;

import flow.FlowCollector;

import geometry.StageSize;

import graphics.BackgroundShape;
import graphics.Color2;

import immutable.FormationList;

import kotlin.Unit;

import nodes.DancerNode;
import nodes.PropNode;

import snapshots.NodeMap;

/**
 * Applies one attribute update to an existing dancer or prop node. Ids with no node, and update
 * types other than these two, are ignored.
 */
public final class PropUpdateHandler implements FlowCollector {
    public final NodeMap dancerMap;
    public final float spacing;
    public final StageSize origin;
    public final NodeMap propMap;
    public final ChoreographyViewModel viewModel;

    public PropUpdateHandler(NodeMap nodeMap, StageSize stageSize, NodeMap nodeMap2, ChoreographyViewModel choreographyViewModel) {
        this.dancerMap = nodeMap;
        // Stage units per choreography unit. The same 0.025 is used by the loaders, so positions
        // set here line up with nodes built there.
        this.spacing = 0.025f;
        this.origin = stageSize;
        this.propMap = nodeMap2;
        this.viewModel = choreographyViewModel;
    }

    /**
     * Always returns Unit and never suspends.
     */
    @Override // flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        AttributeUpdate attributeUpdate = (AttributeUpdate) obj;
        boolean isDancerUpdate = attributeUpdate instanceof DancerAttributeUpdate;
        StageSize stageSize = this.origin;
        float spacing = this.spacing;
        if (isDancerUpdate) {
            DancerAttributeUpdate dancerAttributeUpdate = (DancerAttributeUpdate) attributeUpdate;
            String str = dancerAttributeUpdate.dancerId;
            DancerNode dancerNode = (DancerNode) this.dancerMap.get(str);
            if (dancerNode != null) {
                DancerAttributeValues dancerAttributeValues = dancerAttributeUpdate.attributes;
                float f2 = 2;
                // Maps the 2D position onto the stage plane, centred on the stage. With x = 100
                // and stage.x = 10, x becomes 100 * 0.025 - 5 = -2.5. The node's current y is
                // kept, so the height set when it was built is left alone.
                dancerNode.setPosition(new StageSize((dancerAttributeValues.position.x * spacing) - (stageSize.x / f2), dancerNode.getPosition().y, (dancerAttributeValues.position.y * spacing) - (stageSize.z / f2)));
                long color = BackgroundShape.toColor(dancerAttributeValues.color);
                // The colour goes into material instance 0 as baseColor RGBA, split from the
                // packed long.
                dancerNode.getMaterialInstance(0).setParameter("baseColor", Color2.red(color), Color2.green(color), Color2.blue(color), Color2.alpha(color));
            }
        } else if (attributeUpdate instanceof PropAttributeUpdate) {
            PropAttributeUpdate propAttributeUpdate = (PropAttributeUpdate) attributeUpdate;
            String str2 = propAttributeUpdate.propId;
            PropNode propNode = (PropNode) this.propMap.get(str2);
            if (propNode != null) {
                Prop prop = propAttributeUpdate.attributes.prop;
                // The prop's place in propOrder is read at the time of each update, so reordering
                // takes effect on the next update.
                int propIndex = ((FormationList) this.viewModel.propOrder.state.getValue()).indexOf(prop.getId());
                AbstractValueDecoder.applyPropTransform(prop, propNode, spacing, propIndex, stageSize);
            }
        }
        return Unit.INSTANCE;
    }
}
