package app.ui.support2

import io.github.sceneview.node.Node
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.player.PlayerViewModel
import app.scene.FormationLoader
import app.stage.ChoreographyViewModel
import com.alvatro.obnerel.domain.model.choreography.Dancer
import com.google.android.filament.Engine
import com.google.android.filament.Material
import kotlinx.coroutines.CoroutineScope

object ComposeUtils {
    /**
     * A dancer as a cylinder of diameter [size] and height [height], standing on the stage box
     * ([stageSize]) at the dancer's square times [spacing], centred on the stage, in the dancer's
     * colour.
     */
    @JvmStatic
    fun createDancerNode(
        dancer: Dancer,
        size: Float,
        spacing: Float,
        height: Float,
        engine: Engine,
        stageSize: y8.b_2,
        material: Material,
    ): I8.c_2 {
        val node = I8.c_2(engine, size / 2f, height)
        node.position = y8.b_2(
            dancer.xCoordinate * spacing - stageSize.a / 2f,
            stageSize.b / 2f + height / 2f,
            dancer.yCoordinate * spacing - stageSize.c / 2f,
        )
        val instance = material.createInstance()
        val color = dancer.getColorLong()
        instance.setParameter("baseColor", color.red, color.green, color.blue, color.alpha)
        node.setMaterialInstanceAt(0, instance)
        return node
    }

    /**
     * The dancer layer of the 3D stage (StageRenderAction's other branch; the ghost layer beside it
     * is DancerStage, with the same arguments): the selected formation's dancer nodes, built by
     * FormationLoader (through createDancerNode) into [dancerNodes] and the scene's [childNodes],
     * again whenever the formations, the selected formation or the stage size change.
     */
    @Composable
    @JvmStatic
    fun DancerLayer(
        scale: Float,
        viewModel: ChoreographyViewModel,
        playerViewModel: PlayerViewModel,
        engine: Engine,
        material: Material,
        childNodes: SnapshotStateList<Node>,
        dancerNodes: SnapshotStateMap<String, I8.c_2>,
        stageSize: y8.b_2,
    ) {
        val formations = viewModel.formations.collectAsState().value
        val selectedFormation = playerViewModel.selectedFormationFlow.collectAsState().value
        LaunchedEffect(formations, selectedFormation, stageSize) {
            (FormationLoader(
                childNodes, dancerNodes, viewModel, playerViewModel, scale, engine, stageSize, material, null,
            ) as suspend CoroutineScope.() -> Unit)(this)
        }
    }
}
