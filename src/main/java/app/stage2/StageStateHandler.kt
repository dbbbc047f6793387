/*
 * Applies stage changes to the fragment's views, and kind decides how each emitted value is read.
 * Kind 0 takes dancer EntityChange events whose payload pairs a dancer map with optional names.
 * Kind 1 takes an id-to-name map and rewrites labels that already exist. Any other kind takes prop
 * EntityChange events whose payload is a plain map. Views are added, recoloured and removed
 * together with the fragment's id-keyed view maps, so the two stay in step.
 */
package app.stage2

import app.stage.change.EntitiesRemoved
import app.stage.change.EntitiesSet
import app.stage.change.EntitiesUpdated
import app.stage.change.EntityChange
import colors.ColorConstants
import com.alvatro.obnerel.domain.model.choreography.Dancer
import com.alvatro.obnerel.domain.model.choreography.Prop
import com.alvatro.obnerel.presentation.stage.container.StageScrollFragment
import kotlinx.coroutines.flow.FlowCollector

/**
 * kind is fixed for each instance; only 0 and 1 have their own branches, and every other value
 * falls through to the prop branch.
 */
class StageStateHandler(private val fragment: StageScrollFragment, private val kind: Int) :
    FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // A value that is not an EntityChange fails here with a ClassCastException.
                val event = value as EntityChange<*>
                if (event is EntitiesSet) {
                    // The payload pairs the dancers with their optional display names
                    val payload = event.payload as Pair<Map<String, Dancer?>, Map<String, String>?>
                    val names = payload.second
                    payload.first.forEach { (id, dancer) ->
                        if (dancer != null) {
                            // The view lookup below runs after these adds; if no view is
                            // registered under this id by then, no name label is added.
                            fragment.addDancer(dancer)
                            fragment.addDancerGhost(dancer)
                            val view = fragment.dancerViews[id]
                            val name = names?.get(id)
                            if (view != null && name != null) {
                                fragment.addNameLabel(view, name)
                            }
                        }
                    }
                } else if (event is EntitiesUpdated) {
                    (event.payload as Pair<Map<String, Dancer?>, *>).first.forEach { (id, dancer) ->
                        if (dancer != null) {
                            val view = fragment.dancerViews[id]
                            if (view != null) {
                                // Only the colour of a view that is already present changes; ids
                                // without a view and null dancers are ignored.
                                view.colorInt = n0.L_2.F(dancer.getColorLong().value.toLong())
                            }
                        }
                    }
                } else if (event is EntitiesRemoved) {
                    (event.payload as Pair<Map<String, *>, *>).first.keys.forEach { id ->
                        fragment.binding?.dancerContainer?.removeView(fragment.dancerViews[id])
                        // The view is read for removeView before its entry is dropped. If binding
                        // is null, the map entries are still removed while the views stay
                        // attached.
                        fragment.dancerViews.remove(id)
                        fragment.binding?.ghostContainer?.removeView(fragment.ghostViews[id])
                        fragment.ghostViews.remove(id)
                        fragment.binding?.nameContainer?.removeView(fragment.nameLabels[id])
                        fragment.nameLabels.remove(id)
                    }
                } else {
                    // Any other EntityChange type fails loudly instead of being ignored.
                    throw NoWhenBranchMatchedException()
                }
            }
            1 -> {
                // Ids with no dancer view are skipped. An id with a view but no label stays
                // without one, because this branch never creates labels.
                for ((id, name) in value as Map<String, String>) {
                    val view = fragment.dancerViews[id] ?: continue
                    val label = fragment.nameLabels[id]
                    if (label != null) {
                        label.text = name
                        // A measure spec of 0 is UNSPECIFIED with size 0, so the label measures to
                        // its own text. The new layout params then fix that size before alignAbove
                        // places the label over the dancer.
                        label.measure(0, 0)
                        label.layoutParams = androidx.constraintlayout.widget.ConstraintLayout.LayoutParams(label.measuredWidth, label.measuredHeight)
                        label.alignAbove(view)
                    }
                }
            }
            else -> {
                // This branch runs for every kind other than 0 and 1.
                val event = value as EntityChange<*>
                // Unlike the dancer branch, the payload here is the map itself, not a pair.
                if (event is EntitiesSet) {
                    (event.payload as Map<String, Prop?>).values.forEach { prop ->
                        if (prop != null) {
                            fragment.addProp(prop)
                        }
                    }
                } else if (event is EntitiesUpdated) {
                    (event.payload as Map<String, Prop?>).forEach { (id, prop) ->
                        if (prop != null) {
                            val propView = fragment.propViews[id]
                            // Safe calls skip ids with no prop view, so updates for props without
                            // a view are dropped.
                            propView?.setColor(ColorConstants.toHex(prop.colorLong))
                            propView?.setOpacity(prop.opacity)
                            propView?.setCornerRadius(prop.cornerRadius)
                        }
                    }
                } else if (event is EntitiesRemoved) {
                    (event.payload as Map<String, *>).keys.forEach { id ->
                        fragment.binding?.propContainer?.removeView(fragment.propViews[id])
                        // As in the dancer removal, the view is read for removeView before its map
                        // entry is dropped.
                        fragment.propViews.remove(id)
                    }
                } else {
                    // Prop events of any other EntityChange type throw, just as in the dancer
                    // branch.
                    throw NoWhenBranchMatchedException()
                }
            }
        }
    }
}
