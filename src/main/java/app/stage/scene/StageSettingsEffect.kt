package app.stage.scene

import app.scene.Stage
import app.scene.StageNode
import choreography.properties.ChoreographySettingsDto
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Re-sizes the 3D stage when the settings change (FormationUi.showStageSettings): the primary node
 * is the floor, the secondary one the surrounding strip. The continuation argument is unused.
 */
class StageSettingsEffect(
    private val stage: Stage,
    private val primaryNode: StageNode,
    private val secondaryNode: StageNode,
    private val settings: ChoreographySettingsDto,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        stage.apply(settings, primaryNode, secondaryNode)
    }
}
