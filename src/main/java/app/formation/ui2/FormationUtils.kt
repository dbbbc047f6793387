package app.formation.ui2

import android.graphics.PointF
import app.choreo.ui.TransformDataPair
import app.choreo.ui.ValuePair
import app.crew.editor.SelectableItem
import app.stage.ui.FormationUi
import choreography.ui.AbstractValueDecoder
import com.alvatro.obnerel.domain.model.choreography.Prop
import com.google.android.filament.Engine
import com.google.android.filament.Material
import dev.romainguy.kotlin.math.Float3

/**
 * The stage's paywall state (StageConfigUiState.stagePaywallState): [NoPaywall], or
 * app.choreography.ui2.Paywall with the tip to show.
 */
abstract class FormationUtils {
    /** No paywall is shown. */
    object NoPaywall : FormationUtils()

    companion object {
        /**
         * The end of a rotation of the selection (CrewActionLambda 1): each item's center (a
         * SelectableItem's, or the PointF itself) turned by [rotation] degrees around [pivot]
         * (screen pixels, divided by [zoom] for stage units), its own rotation turned alike and its
         * size times [scale].
         */
        fun computeNodeLayout(
            items: LinkedHashMap<String, Any>,
            zoom: Float,
            pivot: PointF,
            rotation: Float,
            scale: Float,
        ): Map<String, TransformDataPair> {
            val around = PointF(pivot.x / zoom, pivot.y / zoom)
            val radians = Math.toRadians(rotation.toDouble()).toFloat()
            return items.mapValues { (_, item) ->
                val center = if (item is SelectableItem) item.center else item as PointF
                val turned = FormationUi.rotatePoint(center, radians, around)
                if (item is SelectableItem) {
                    TransformDataPair(
                        sizes = ValuePair(item.size, item.size * scale),
                        centers = ValuePair(center, turned),
                        rotations = ValuePair(item.itemRotation, item.itemRotation + rotation),
                    )
                } else {
                    TransformDataPair(centers = ValuePair(center, turned))
                }
            }
        }

        /**
         * A prop as a node (an oval as an elliptic cylinder, other types as a rounded rectangle) of
         * [height], placed, turned, sized and coloured by updatePropNode at its layer in
         * [propOrder].
         */
        @JvmStatic
        fun createPropNode(
            prop: Prop,
            spacing: Float,
            height: Float,
            engine: Engine,
            stageSize: y8.b_2,
            material: Material,
            propOrder: List<String>,
        ): I8.f_2 {
            val instances = listOf(material.createInstance())
            val node = if (prop.type == "oval") {
                I8.d_2(engine, instances).apply { Z = I8.d_2.Geometry(Float3(0f, height / 2f, 0f), 32) }
            } else {
                I8.n_2(engine, instances, 8)
            }
            AbstractValueDecoder.updatePropNode(prop, node, spacing, propOrder.indexOf(prop.id), stageSize)
            return node
        }
    }
}
