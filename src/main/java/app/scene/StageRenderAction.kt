/*
 * Chooses between two dancer layer composables by the ghost flag and passes both the same eight
 * values in the same order. Because ghost is fixed at construction, a given instance renders the
 * same layer on every recomposition.
 */
package app.scene

import androidx.compose.runtime.Composable
import app.player.PlayerViewModel
import app.stage.ChoreographyViewModel
import app.ui.support2.ComposeUtils
import com.google.android.filament.Engine
import com.google.android.filament.Material
import dev.romainguy.kotlin.math.Float3
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import io.github.sceneview.node.Node

/*
 * ダンサー層 / ゴーストダンサー層を Composable として提供する
 */
class StageRenderAction(
    private val engine: Engine,
    private val scale: Float,
    private val stageSize: Float3,
    private val material: Material,
    private val childNodes: SnapshotStateList<Node>,
    private val dancerNodes: SnapshotStateMap<String, I8.c_2>,
    private val scene: ChoreographyViewModel,
    private val renderState: PlayerViewModel,
    private val ghost: Boolean
) {
    @Composable
    operator fun invoke() {
        // With ghost false, the dancer layer from ComposeUtils is used. With ghost true,
        // DancerStage receives identical arguments, so the two layers differ only in what those
        // composables do with them.
        if (!ghost) {
            // ダンサーを描く
            ComposeUtils.DancerLayer(
                scale,
                scene,
                renderState,
                engine,
                material,
                childNodes,
                dancerNodes,
                stageSize
            )
        } else {
            // ゴーストダンサーを描く
            // (the ghost layer is DancerStage: the same arguments, its body rebuilds the ghosts)
            DancerStage(
                scale,
                scene,
                renderState,
                engine,
                material,
                childNodes,
                dancerNodes,
                stageSize
            )
        }
    }
}
