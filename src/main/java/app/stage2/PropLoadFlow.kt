/*
 * Applies each animated attribute update to the stage fragment's views: a dancer update moves its
 * view and recolours it, and a prop update swaps the prop and places the view from the prop's
 * centre scaled by timeline.
 */
package app.stage2

import choreography.formation.AttributeUpdate
import choreography.formation.DancerAttributeUpdate
import choreography.formation.PropAttributeUpdate
import com.alvatro.obnerel.presentation.stage.container.StageScrollFragment
import kotlinx.coroutines.flow.FlowCollector

/** Moves the stage's dancer and prop views to each animated frame; [timeline] is the stage's square size. */
class PropLoadFlow(private val fragment: StageScrollFragment, private val timeline: Float) : FlowCollector<AttributeUpdate> {
    override suspend fun emit(value: AttributeUpdate) {
        // An update whose id has no view is dropped. Dancer positions are multiplied by timeline,
        // so x 0.5 on a 400 px square becomes 200.
        when (value) {
            is DancerAttributeUpdate -> fragment.dancerViews[value.id]?.let { view ->
                fragment.positionDancerView(view, value.attributes.position.x * timeline, value.attributes.position.y * timeline)
                view.colorInt = value.attributes.argb
            }
            is PropAttributeUpdate -> fragment.propViews[value.id]?.let { view ->
                view.prop = value.attributes.prop
                val offset = m0.c_2.unpack(app.ui.helpers.ComposeHelpers.scaledCenter(value.attributes.prop, timeline))
                view.x = offset.x
                view.y = offset.y
            }
        }
    }
}
