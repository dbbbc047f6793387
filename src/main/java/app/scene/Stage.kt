package app.scene

import choreography.properties.ChoreographySettingsDto
import com.google.android.filament.Engine

/**
 * The 3D stage of the scene (FormationUi.showStageModel / showStageSettings): the floor with the
 * dancers' area, and the strip around it (side, front and back stage). Sizes are in squares.
 */
class Stage {
    var floor: StageNode? = null
        private set
    var surround: StageNode? = null
        private set

    /** Creates the floor and surround nodes once, for [engine]. */
    fun build(engine: Engine): List<StageNode> {
        val floorNode = floor ?: StageNode(engine).also { floor = it }
        val surroundNode = surround ?: StageNode(engine).also { surround = it }
        return listOf(floorNode, surroundNode)
    }

    /** Sizes [floorNode] to the stage and [surroundNode] to the stage plus side, front and back stage. */
    fun apply(settings: ChoreographySettingsDto, floorNode: StageNode, surroundNode: StageNode) {
        floorNode.resize(settings.horizontalSquares, settings.verticalSquares)
        surroundNode.resize(
            settings.horizontalSquares + 2 * settings.sidestageSquares,
            settings.verticalSquares + settings.frontstageSquares + settings.backstageSquares,
        )
        surroundNode.isVisible = settings.sidestageSquares > 0 || settings.frontstageSquares > 0 || settings.backstageSquares > 0
    }
}
