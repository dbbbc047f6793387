/*
 * Holds a fixed set of scene objects and copies them onto a SceneView each time it is invoked,
 * then hands the view to an optional caller hook. Being a Function1, an instance can stand
 * wherever a (SceneView) -> Unit update block is expected. Its companion builds the formation
 * list's lazy-list content, keyed by each formation's id.
 */
package app.formation

import Q.v1
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.command.FormationCommand
import app.player.PlayerViewModel
import app.stage.ChoreographyViewModel
import app.choreography.ui2.StageConfigViewModel
import choreography.properties.ImmutableFormation
import com.google.android.filament.Scene
import io.github.sceneview.SceneView
import io.github.sceneview.environment.Environment
import io.github.sceneview.gesture.GestureDetector
import io.github.sceneview.node.CameraNode
import io.github.sceneview.node.LightNode
import io.github.sceneview.node.Node
import kotlinx.coroutines.CoroutineScope
import org.burnoutcrew.reorderable.ReorderableLazyListState

internal class SceneViewSetup(
    private val scene: Scene,
    private val environment: Environment,
    private val mainLightNode: LightNode,
    private val cameraNode: CameraNode,
    private val childNodes: List<Node>,
    private val gestureDetector: GestureDetector,
    private val onGestureListener: GestureDetector.OnGestureListener,
    private val onFrame: (Long) -> Unit,
    private val onViewUpdated: ((SceneView) -> Unit)?,
) : Function1<SceneView, Unit> {

    // Pushes the current scene configuration into the view.
    override fun invoke(sceneView: SceneView) {
        // Every invoke reassigns all eight properties from the constructor values, so repeated
        // calls put back the same objects rather than keeping changes made on the view in between.
        sceneView.scene = scene
        sceneView.environment = environment
        sceneView.mainLightNode = mainLightNode
        sceneView.cameraNode = cameraNode
        sceneView.childNodes = childNodes
        sceneView.gestureDetector = gestureDetector
        sceneView.onGestureListener = onGestureListener
        sceneView.onFrame = onFrame
        // Runs last, so the hook sees the view with all eight properties already set; a null hook
        // is skipped.
        onViewUpdated?.invoke(sceneView)
    }

    companion object {
        /**
         * Keys use formation.id, so reordering keeps each item's identity; the lazy list requires
         * these ids to be unique.
         */
        fun formationListContent(
            formations: SnapshotStateList<ImmutableFormation>,
            state: ReorderableLazyListState,
            choreographyViewModel: ChoreographyViewModel,
            scope: CoroutineScope,
            bottomSheetState: v1,
            stageConfigViewModel: StageConfigViewModel,
            commands: MutableList<FormationCommand>,
            playerViewModel: PlayerViewModel,
            manager: FormationManager,
        ): LazyListScope.() -> Unit = {
            itemsIndexed(formations, key = { _, formation -> formation.id }) { index, formation ->
                throw IllegalStateException("FormationManagerItem is not part of this program")
            }
            item { throw IllegalStateException("FormationListFooter is not part of this program") }
        }
    }
}
