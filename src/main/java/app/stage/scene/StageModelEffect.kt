package app.stage.scene

import android.content.Context
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.scene.Stage
import choreography.properties.ChoreographySettingsDto
import com.google.android.filament.Engine
import com.google.ar.sceneform.rendering.F_2
import io.github.sceneview.loaders.ModelLoader
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Builds the 3D stage once the scene view is there (FormationUi.showStageModel): the stage's nodes
 * are added to the scene's child nodes (if not yet there) and sized to the settings captured at
 * launch. The continuation argument of the decompiled constructor is unused.
 */
class StageModelEffect(
    private val sceneView: F_2,
    private val context: Context,
    private val stage: Stage,
    private val engine: Engine,
    private val stageState: State<*>,
    private val modelLoader: ModelLoader,
    private val childNodes: SnapshotStateList<*>,
    private val highlightState: State<*>,
    private val settings: ChoreographySettingsDto,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val nodes = stage.build(engine)
        val children = childNodes as SnapshotStateList<Any?>
        for (node in nodes) {
            if (node !in children) children.add(node)
        }
        stage.apply(settings, nodes[0], nodes[1])
    }
}
