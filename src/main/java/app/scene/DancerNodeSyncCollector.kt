/*
 * Turns each change event from the current formation into edits of the shared scene state:
 * dancerNodes, ghostNodes, labelNodes and childNodes. emit branches on the event type. A set event
 * builds nodes for new ids, adding a label when the grid is shown and a ghost when the stage is
 * locked. An update event recolors existing nodes. A remove event detaches nodes and clears all
 * three maps. Each event's payload pairs a dancer dictionary with an optional label dictionary,
 * and only set events read the labels.
 */
package app.scene

import io.github.sceneview.node.ViewNode
import io.github.sceneview.node.Node
import io.github.sceneview.loaders.ModelLoader
import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.stage.ChoreographyViewModel
import app.stage.change.EntitiesRemoved as DancersRemovedEvent
import app.stage.change.EntitiesSet as DancersAddedEvent
import app.stage.change.EntitiesUpdated as DancersColorEvent
import app.stage.change.EntityChange as StageEvent
import app.stage.ui.ComposeHelper
import app.ui.support2.ComposeUtils.createDancerNode
import com.alvatro.obnerel.domain.model.choreography.Dancer
import io.realm.kotlin.types.RealmDictionary
import com.google.android.filament.Engine
import com.google.android.filament.Material
import kotlinx.coroutines.flow.FlowCollector

/**
 * Keeps the dancer, ghost and label node maps and the shared child list in step with the changes
 * of the current formation's dancers. Every map is keyed by dancer id.
 */
class DancerNodeSyncCollector(
    private val dancerNodes: SnapshotStateMap<String, I8.c_2>,
    private val engine: Engine,
    private val material: Material,
    private val childNodes: SnapshotStateList<Node>,
    private val stage: ChoreographyViewModel,
    private val context: Context,
    private val litMaterial: Material,
    private val ghostNodes: SnapshotStateMap<String, I8.c_2>,
    private val labelNodes: SnapshotStateMap<String, ViewNode>,
    private val scale: MutableState<Float>,
    private val offset: MutableState<Float>,
    private val stageSize: MutableState<y8.b_2>,
    private val sceneView: com.google.ar.sceneform.rendering.F_2,
    private val resourceLoader: ModelLoader,
) : FlowCollector<StageEvent<Pair<RealmDictionary<Dancer?>, RealmDictionary<String>?>>> {
    /**
     * The current scale, offset and stageSize are read from their MutableState on every event, so
     * nodes built later use the values at that moment rather than those at construction.
     */
    override suspend fun emit(value: StageEvent<Pair<RealmDictionary<Dancer?>, RealmDictionary<String>?>>) {
        when (value) {
            is DancersAddedEvent -> {
                val (newDancers, labels) = value.payload
                // Ids already in dancerNodes are skipped, so a repeated set event for the same
                // dancer adds no second node to childNodes. Entries whose dancer is null are
                // skipped entirely and get no node, label or ghost.
                for ((id, dancer) in newDancers) {
                    if (id !in dancerNodes && dancer != null) {
                        val node = createDancerNode(
                            dancer, scale.value, offset.value, offset.value,
                            engine, stageSize.value, material,
                        )
                        // The node must go into both the map and childNodes, because a later
                        // remove event finds it by id in dancerNodes to take it back out of
                        // childNodes.
                        dancerNodes[id] = node
                        childNodes.add(node)
                        // The label is loaded only while the grid is shown and the event carries
                        // labels. If loading returns null, the dancer keeps its node but gets no
                        // labelNodes entry.
                        if (stage.showGrid.value && labels != null) {
                            // A dancer whose id has no entry in the label dictionary just gets no
                            // label.
                            val label = labels[id]
                            if (label != null) {
                                val positioned = ComposeHelper.createTextNode(
                                    context, engine, sceneView, resourceLoader,
                                    offset.value, label,
                                )
                                if (positioned != null) {
                                    labelNodes[id] = positioned
                                    // Attach the loaded model as a child of the dancer node.
                                    node.x(node.R + positioned)
                                }
                            }
                        }
                        // The ghost is created only while the stage is locked, so ghostNodes may
                        // lack ids that dancerNodes has.
                        if (stage.locked.value) {
                            // The ghost receives litMaterial, while the dancer node above receives
                            // material.
                            val ghost = createGhostDancerNode(
                                context, dancer, scale.value, engine,
                                stageSize.value, offset.value, litMaterial,
                            )
                            // Like the dancer node, the ghost is stored by id and also added to
                            // childNodes, so the remove branch can find it by id and detach it.
                            ghostNodes[id] = ghost
                            childNodes.add(ghost)
                        }
                    }
                }
            }

            is DancersColorEvent -> {
                // Only dancers that already have a node are recolored; ids never set, or whose
                // dancer is null here, are ignored without creating anything.
                value.payload.first.forEach { (id, dancer) ->
                    if (dancer != null) {
                        val node = dancerNodes[id]
                        if (node != null) {
                            // The baseColor parameter is set on L(0) of the node from the red,
                            // green, blue and alpha channels of the dancer's color.
                            node.L(0).setParameter(
                                "baseColor",
                                dancer.getColorLong().red,
                                dancer.getColorLong().green,
                                dancer.getColorLong().blue,
                                dancer.getColorLong().alpha,
                            )
                        }
                    }
                }
            }

            is DancersRemovedEvent -> {
                // Only the keys of the dictionary matter here; the dancer values are ignored, so a
                // null value still removes its id.
                value.payload.first.forEach { (id, _) ->
                    val node = dancerNodes[id]
                    if (node != null) {
                        // The node leaves childNodes first, then k() is called on each entry of
                        // its R list and finally on the node itself.
                        childNodes.remove(node)
                        node.R.forEach { it.k() }
                        node.k()
                    }
                    // The ghost is looked up separately because it exists only for dancers added
                    // while locked.
                    val ghost = ghostNodes[id]
                    if (ghost != null) {
                        childNodes.remove(ghost)
                        ghost.k()
                    }
                    // These removals run even when no node or ghost was found, so an unknown id is
                    // a no-op; labelNodes is cleared only by this step.
                    dancerNodes.remove(id)
                    ghostNodes.remove(id)
                    labelNodes.remove(id)
                }
            }
        }
    }
}
