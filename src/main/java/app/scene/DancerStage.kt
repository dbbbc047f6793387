/*
 * Holds Compose effects that restart the formation-building and ghost-positioning coroutines, plus
 * helpers that place ghost nodes on the stage. DancerStage reruns FormationRebuilder whenever the
 * lock state or the formations change. GhostDancerEffects runs FormationPathUpdater and
 * GhostInitCoroutine side by side, both keyed on stageSize. Both helpers map a dancer's
 * coordinates to scene space as coordinate times offset, minus half of the matching stageSize
 * component.
 */
package app.scene

import io.github.sceneview.node.Node
import com.alvatro.obnerel.R
import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import app.player.PlayerViewModel
import app.stage.ChoreographyViewModel
import app.ui.GhostLabelView
import com.google.android.filament.Engine
import com.google.android.filament.Material
import com.google.android.filament.Texture
import com.google.android.filament.android.TextureHelper
import com.alvatro.obnerel.domain.model.choreography.Dancer
import kotlinx.coroutines.CoroutineScope

@Composable
fun DancerStage(
    scale: Float,
    viewModel: ChoreographyViewModel,
    playerViewModel: PlayerViewModel,
    engine: Engine,
    material: Material,
    childNodes: SnapshotStateList<Node>,
    ghostDancerNodes: SnapshotStateMap<String, I8.c_2>,
    stageSize: y8.b_2,
) {
    // The coroutine below receives these hiltViewModel instances rather than the viewModel and
    // playerViewModel parameters.
    val stage = hiltViewModel<ChoreographyViewModel>()
    val sceneModel = hiltViewModel<PlayerViewModel>()
    val context = LocalContext.current

    // The keys are the collected values, so a change to either one cancels the running block and
    // starts a new FormationRebuilder with the current arguments.
    LaunchedEffect(
        stage.locked.collectAsState().value,
        stage.formations.collectAsState().value,
    ) {
        (FormationRebuilder(
            ghostDancerNodes, stage, sceneModel, context, scale,
            engine, stageSize, material, childNodes, null,
        ) as suspend CoroutineScope.() -> Unit)(this)
    }
}

@Composable
fun GhostDancerEffects(
    ghostNodes: SnapshotStateMap<String, I8.c_2>,
    stageSize: y8.b_2,
    viewModel: ChoreographyViewModel,
    playerViewModel: PlayerViewModel,
) {
    val stage = hiltViewModel<ChoreographyViewModel>()
    val sceneModel = hiltViewModel<PlayerViewModel>()
    // Both effects use the same keys, so a stageSize change cancels and relaunches them together.
    LaunchedEffect(stageSize, 0.025f) {
        (FormationPathUpdater(stage, sceneModel, ghostNodes, null, stageSize) as suspend CoroutineScope.() -> Unit)(this)
    }
    LaunchedEffect(stageSize, 0.025f) {
        // GhostInitCoroutine feeds each focused index from the player into FormationStepUpdater.
        GhostInitCoroutine(stage, sceneModel, ghostNodes, stageSize)()
    }
}

/**
 * Builds a ghost node at the dancer's floor position with a material showing a rendered
 * GhostLabelView; the caller must store it and add it to the scene.
 */
fun createGhostDancerNode(
    context: Context,
    dancer: Dancer,
    scale: Float,
    engine: Engine,
    stageSize: y8.b_2,
    offset: Float,
    material: Material,
): I8.c_2 {
    val node = I8.c_2(engine, scale / 2f, 0.00001f)
    // Example: with xCoordinate 4, offset 0.5 and stageSize.a 10, x is 4 * 0.5 - 5 = -3; z uses
    // yCoordinate and stageSize.c the same way.
    Node.I(
        node,
        y8.b_2(
            dancer.xCoordinate * offset - stageSize.a / 2f,
            0.00001f / 2f + stageSize.b / 2f,
            dancer.yCoordinate * offset - stageSize.c / 2f,
        ),
        null,
        30,
    )
    // Each ghost gets its own material instance, so its texture and parameters don't touch other
    // nodes using the same material.
    val mat = material.createInstance()
    mat.setParameter("roughness", 1.0f)
    mat.setParameter("metallic", 0f)

    val size = 75f
    val tv = GhostLabelView(context, size, 7.5f, 6)
    tv.setBackgroundColor(context.getColor(R.color.stage_floor))
    // measure(0, 0) passes unspecified specs, and layout then fixes the view to a 75 by 75 square,
    // which sets the bitmap's size.
    tv.measure(0, 0)
    tv.layout(0, 0, size.toInt(), size.toInt())

    // Render the label view into a bitmap that becomes the node's texture.
    val bitmap = x0.c_2.r(tv)

    // The texture takes its size from the bitmap, so changing the label size needs no change here.
    val texture = Texture.Builder()
        .width(bitmap.width)
        .height(bitmap.height)
        .sampler(Texture.Sampler.SAMPLER_2D)
        .format(Texture.InternalFormat.RGBA8)
        .build(engine)
    TextureHelper.setBitmap(engine, texture, 0, bitmap)
    G8.a_2.a(mat, texture)
    node.N().setMaterialInstanceAt(node.M(), 0, mat)
    return node
}

/**
 * Moves only ghosts that already exist; ids with no ghost node or a null dancer are skipped, and
 * no node is created or removed. The vertical position uses half of node.Z.i, not the constant
 * used at creation.
 */
fun updateGhostPositions(
    dancerDict: Map<String, Dancer?>,
    ghostDancerNodes: SnapshotStateMap<String, I8.c_2>,
    stageSize: y8.b_2,
    offset: Float,
) {
    dancerDict.forEach { (id, dancer) ->
        ghostDancerNodes[id]?.let { node ->
            dancer?.let {
                node.D(
                    y8.b_2(
                        (dancer.xCoordinate * offset) - stageSize.a / 2f,
                        (stageSize.b / 2f) + (node.Z.i / 2f),
                        (dancer.yCoordinate * offset) - stageSize.c / 2f,
                    ),
                )
            }
        }
    }
}
