package app.ui.crew

import choreography.properties.ImmutableDancer
import app.stage.CrewViewModel
import app.crew.immutable.ImmutableCrew
import app.choreography.ui2.StageConfigViewModel
import app.choreography.ui2.StageModalState
import app.choreography.ui2.StageTouchMode
import app.choreo.ui.StageViewModel

/**
 * Argument-less callbacks and lazy factories; [kind] selects which one.
 */
class FactoryLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int,
) : () -> Any? {

    override fun invoke(): Any? =
        when (kind) {
            // Selects the crew, switches the stage to adding and closes any open sheet.
            0 -> {
                (first as CrewViewModel).selectCrews(listOf(second as ImmutableCrew))
                val action = StageTouchMode.ADD
                val uiState = third as StageConfigViewModel
                uiState.setStageTouchMode(action)
                uiState.setStageModalState(StageModalState.NONE)
                Unit
            }

            1 -> throw IllegalStateException("ResolutionContext is not part of this program")

            2 -> {
                val selection = first as StageViewModel
                // Clears first so no earlier selection remains next to this dancer.
                selection.clearSelections()
                selection.selectByIds(linkedSetOf((second as ImmutableDancer).id))
                val sheet = StageModalState.ITEM_CONFIG
                (third as StageConfigViewModel).setStageModalState(sheet)
                Unit
            }

            3 -> throw IllegalStateException("MessageParser is not part of this program")

            else -> throw IllegalStateException("KotlinTypeSource is not part of this program")
        }
}
