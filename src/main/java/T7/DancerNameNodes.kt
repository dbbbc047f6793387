package T7

import io.github.sceneview.loaders.ModelLoader
import android.content.Context
import app.stage.ChoreographyViewModel
import app.stage.ui.ComposeHelper
import com.google.android.filament.Engine
import com.google.ar.sceneform.rendering.F_2
import io.github.sceneview.node.Node

/** Height of a dancer's name label above the dancer's node, in scene units. */
private const val NAME_LABEL_HEIGHT = 0.5f

/**
 * Rebuilds the 3D name labels (ComposeHelper.DancerNameNodes): every dancer with a node in [nodes]
 * gets a text node with its name (numbered "1", "2"... when unnamed) as a child of its node, kept in
 * [dancerNameNodes] under the dancer id. Labels of dancers that are gone are destroyed.
 */
@Suppress("UNCHECKED_CAST")
suspend fun updateDancerNameNodes(
    viewModel: ChoreographyViewModel,
    context: Context,
    engine: Engine,
    parent: F_2?,
    materialLoader: ModelLoader,
    dancerNameNodes: e0.t_2<*, *>,
    nodes: e0.t_2<*, *>,
) {
    val labels = dancerNameNodes as MutableMap<String, Node>
    val dancerNodes = nodes as Map<String, Node>
    val names = viewModel.dancerMap.value
    for ((id, label) in labels.entries.toList()) {
        if (id !in dancerNodes) {
            label.destroy()
            labels.remove(id)
        }
    }
    dancerNodes.keys.forEachIndexed { index, id ->
        labels.remove(id)?.destroy()
        val name = names[id]?.takeIf { it.isNotEmpty() } ?: (index + 1).toString()
        val label = ComposeHelper.createTextNode(context, engine, parent, materialLoader, NAME_LABEL_HEIGHT, name)
        if (label != null) {
            dancerNodes[id]?.addChildNode(label)
            labels[id] = label
        }
    }
}

/**
 * Keeps [nodes] in step with the choreography (ComposeHelper.NodeSync): whenever the dancer list
 * changes, nodes of dancers that no longer exist are destroyed and dropped.
 */
@Suppress("UNCHECKED_CAST")
suspend fun syncNodes(viewModel: ChoreographyViewModel, nodes: e0.t_2<*, *>) {
    val dancerNodes = nodes as MutableMap<String, Node>
    viewModel.dancerMap.collect { names ->
        for ((id, node) in dancerNodes.entries.toList()) {
            if (!names.containsKey(id)) {
                node.destroy()
                dancerNodes.remove(id)
            }
        }
    }
}
