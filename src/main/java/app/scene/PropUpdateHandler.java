/*
 * Applies single attribute updates to nodes that already exist. A dancer update looks up the c_2
 * in dancerMap, passes a new b_2 to D and writes its colour to material instance 0. A prop update
 * looks up the f_2 in propMap and passes the prop to AbstractValueDecoder.updatePropNode. Updates
 * for ids with no node do nothing, and so does any other AttributeUpdate type.
 */
package app.scene;

import kotlin.coroutines.Continuation;

import app.stage.ChoreographyViewModel;

import choreography.formation.AttributeUpdate;
import choreography.formation.DancerAttributeUpdate;
import choreography.formation.DancerAttributeValues;
import choreography.formation.PropAttributeUpdate;

import choreography.ui.AbstractValueDecoder;

import com.alvatro.obnerel.domain.model.choreography.Prop;

import kotlinx.coroutines.flow.FlowCollector;

import y8.b_2;

import android.graphics.Color;

import java.util.List;

import kotlin.Unit;

import I8.c_2;
import I8.f_2;

import androidx.compose.runtime.snapshots.SnapshotStateMap;

public final class PropUpdateHandler implements FlowCollector<Object> {
    public final SnapshotStateMap dancerMap;
    public final float spacing;
    public final b_2 origin;
    public final SnapshotStateMap propMap;
    public final ChoreographyViewModel viewModel;

    public PropUpdateHandler(SnapshotStateMap nodeMap, b_2 stageSize, SnapshotStateMap nodeMap2, ChoreographyViewModel choreographyViewModel) {
        this.dancerMap = nodeMap;
        // Spacing is fixed at 0.025 and scales the dancer coordinates; it is also the size given
        // to updatePropNode.
        this.spacing = 0.025f;
        this.origin = stageSize;
        this.propMap = nodeMap2;
        this.viewModel = choreographyViewModel;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        AttributeUpdate attributeUpdate = (AttributeUpdate) obj;
        boolean isDancerUpdate = attributeUpdate instanceof DancerAttributeUpdate;
        b_2 stageSize = this.origin;
        float spacing = this.spacing;
        if (isDancerUpdate) {
            DancerAttributeUpdate dancerAttributeUpdate = (DancerAttributeUpdate) attributeUpdate;
            String str = dancerAttributeUpdate.getId();
            c_2 dancerNode = (c_2) this.dancerMap.get(str);
            if (dancerNode != null) {
                DancerAttributeValues dancerAttributeValues = dancerAttributeUpdate.getAttributes();
                float f2 = 2;
                // x and z are the update's position times spacing, minus half of origin's x and z,
                // and y is taken from dancerNode.l(). Position (40, 20) with origin x 4 and z 2
                // gives x = 1.0 - 2 = -1.0 and z = 0.5 - 1 = -0.5.
                dancerNode.D(new b_2((dancerAttributeValues.getPosition().getX() * spacing) - (stageSize.getX() / f2), dancerNode.l().getY(), (dancerAttributeValues.getPosition().getY() * spacing) - (stageSize.getZ() / f2)));
                int color = dancerAttributeValues.getArgb();
                // The colour goes into material instance 0 as baseColor RGBA, split from the
                // packed ARGB int.
                dancerNode.L(0).setParameter("baseColor", Color.red(color) / 255f, Color.green(color) / 255f, Color.blue(color) / 255f, Color.alpha(color) / 255f);
            }
        } else if (attributeUpdate instanceof PropAttributeUpdate) {
            PropAttributeUpdate propAttributeUpdate = (PropAttributeUpdate) attributeUpdate;
            String str2 = propAttributeUpdate.getId();
            f_2 propNode = (f_2) this.propMap.get(str2);
            if (propNode != null) {
                Prop prop = propAttributeUpdate.getAttributes().getProp();
                // indexOf gives -1 when the prop id is missing from the prop order, and that value
                // is passed on.
                int propIndex = ((List) this.viewModel.getPropOrder().getValue()).indexOf(prop.getId());
                AbstractValueDecoder.updatePropNode(prop, propNode, spacing, propIndex, stageSize);
            }
        }
        return Unit.INSTANCE;
    }
}
