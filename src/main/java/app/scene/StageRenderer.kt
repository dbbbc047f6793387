/*
 * Wraps the stage content composable in an object, so its thirteen inputs are captured once and
 * rendering is triggered with a plain call. invoke passes every constructor value to
 * ComposeUtils.StageContent unchanged and in declaration order, and holds no state of its own.
 */
package app.scene

import androidx.compose.runtime.Composable
import app.player.PlayerViewModel
import app.stage.ChoreographyViewModel
import app.ui.support2.ComposeUtils
import com.google.android.filament.Engine
import com.google.android.filament.Material
import com.google.ar.sceneform.rendering.F_2
import loader.ModelLoader
import dev.romainguy.kotlin.math.Float3
import snapshot.NodeMap
import snapshot.NodeSet

/**
 * ステージ本体 / ダンサー表示を Composable として提供する
 */
class StageRenderer(
    private val engine: Engine,
    private val anchor: F_2,
    private val scale: Float,
    private val stageSize: Float3,
    private val litMaterial: Material,
    private val litTextureMaterial: Material,
    private val modelLoader: ModelLoader,
    private val childNodes: NodeSet,
    private val dancerNodes: NodeMap,
    private val dancerNameNodes: NodeMap,
    private val ghostDancerNodes: NodeMap,
    private val scene: ChoreographyViewModel,
    private val playerViewModel: PlayerViewModel
) {
    @Composable
    operator fun invoke() {
        // The argument order must match StageContent's parameters. Neighbours share types (the
        // three node maps, the two materials), so a swapped pair would still compile.
        ComposeUtils.StageContent(
            engine,
            anchor,
            scale,
            stageSize,
            litMaterial,
            litTextureMaterial,
            modelLoader,
            childNodes,
            dancerNodes,
            dancerNameNodes,
            ghostDancerNodes,
            scene,
            playerViewModel
        )
    }
}
