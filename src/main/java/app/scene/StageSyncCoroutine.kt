/*
 * Connects the formation flow to DancerNodeSyncCollector: every change to stage.currentFormation
 * after the first is passed to one collector. That collector edits the shared maps and child list
 * given here. invoke suspends for as long as collection runs, so it ends only when the flow
 * completes or the calling coroutine is cancelled.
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
import com.google.android.filament.Engine
import com.google.android.filament.Material
import kotlinx.coroutines.flow.drop

class StageSyncCoroutine(
    private val stage: ChoreographyViewModel,
    private val dancerNodes: SnapshotStateMap<String, I8.c_2>,
    private val engine: Engine,
    private val material: Material,
    private val childNodes: SnapshotStateList<Node>,
    private val context: Context,
    private val litMaterial: Material,
    private val ghostNodes: SnapshotStateMap<String, I8.c_2>,
    private val labelNodes: SnapshotStateMap<String, ViewNode>,
    private val scale: MutableState<Float>,
    private val offset: MutableState<Float>,
    private val stageSize: MutableState<y8.b_2>,
    private val sceneView: com.google.ar.sceneform.rendering.F_2,
    private val resourceLoader: ModelLoader,
) {
    /**
     * One collector instance handles every event, so its references to the maps, list and states
     * stay fixed for the whole collection.
     */
    suspend operator fun invoke() {
        // The change held when collection starts is skipped: the loaders built those nodes.
        stage.currentFormation.drop(1).collect(
            DancerNodeSyncCollector(
                dancerNodes, engine, material, childNodes, stage, context,
                litMaterial, ghostNodes, labelNodes, scale, offset, stageSize,
                sceneView, resourceLoader,
            ),
        )
    }
}
