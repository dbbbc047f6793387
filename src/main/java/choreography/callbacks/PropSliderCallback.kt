/*
 * Forwards a slider value as an update for the selected prop. Kind 0 edits the corner radius, and
 * any other kind edits the opacity. Each call passes an id-only Prop and its single attribute key,
 * together with didEdit, to ChoreographyScreens.updatePropSelection.
 */
package choreography.callbacks

import androidx.compose.runtime.MutableState
import app.choreography.ui3.ChoreographyScreens
import com.alvatro.obnerel.domain.util.AttributeKey
import app.player.PlayerViewModel
import app.stage.ChoreographyViewModel
import com.alvatro.obnerel.domain.model.choreography.Prop

/**
 * Only selectedProp's id is read.
 */
class PropSliderCallback(
    private val selectedProp: Prop,
    private val didEdit: MutableState<Boolean>,
    private val viewModel: ChoreographyViewModel,
    private val playerViewModel: PlayerViewModel,
    private val kind: Int,
) : (Float) -> Unit {
    /**
     * The value passes through unchanged, with no clamping. For example, 0.5 from the opacity
     * slider becomes opacity 0.5.
     */
    override fun invoke(value: Float) {
        when (kind) {
            0 -> {
                // Only the id and the edited attribute are set; the attribute key set tells which one applies.
                val updated = Prop(id = selectedProp.id, cornerRadius = value)
                ChoreographyScreens.updatePropSelection(
                    updated,
                    setOf(AttributeKey.CORNER_RADIUS),
                    didEdit,
                    viewModel,
                    playerViewModel,
                )
            }
            else -> {
                val updated = Prop(id = selectedProp.id, opacity = value)
                ChoreographyScreens.updatePropSelection(
                    updated,
                    setOf(AttributeKey.OPACITY),
                    didEdit,
                    viewModel,
                    playerViewModel,
                )
            }
        }
    }
}
