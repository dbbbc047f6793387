package choreography.callbacks

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import app.common.attributes.AttributeKey
import app.common.color.ColorConstants
import app.player.PlayerViewModel
import app.stage.ChoreographyViewModel
import choreography.ui.AbstractValueDecoder
import com.alvatro.obnerel.domain.model.choreography.Dancer
import com.alvatro.obnerel.domain.model.choreography.Prop

// kind 0 recolours the selected dancers, otherwise the selected props.
private class SelectionFillCallback(
    private val selectedIds: Set<String>,
    private val viewModel: ChoreographyViewModel,
    private val playerViewModel: PlayerViewModel,
    private val didEdit: MutableState<Boolean>,
    private val kind: Int,
) : (Color) -> Unit {
    override fun invoke(color: Color) {
        when (kind) {
            0 -> {
                // An empty selection still calls applyDancersCurrent with an empty map and still
                // sets didEdit.
                val dancers: MutableMap<String, Dancer> = AbstractValueDecoder.newEmptyMap()
                for (id in selectedIds) {
                    val hex = ColorConstants.colorToHex(color)
                    dancers.put(id, Dancer(id = id, colorHex = hex))
                }
                val attrKey = setOf(AttributeKey.COLOR_HEX)
                val activeFrameId = playerViewModel.selectedFormationFlow.value
                // Only COLOR_HEX is listed, so each partial Dancer carries just its colour.
                ChoreographyViewModel.applyDancersCurrent(viewModel, dancers, attrKey, activeFrameId, false)
                // The done callback pushes an undo entry only when this flag is true.
                didEdit.value = true
            }
            else -> {
                // Same steps as the dancer branch, applied to the selected props.
                val props: MutableMap<String, Prop> = AbstractValueDecoder.newEmptyMap()
                for (id in selectedIds) {
                    val hex = ColorConstants.colorToHex(color)
                    props.put(id, Prop(id = id, colorHex = hex))
                }
                val attrKey = setOf(AttributeKey.COLOR_HEX)
                val activeFrameId = playerViewModel.selectedFormationFlow.value
                ChoreographyViewModel.applyPropsCurrent(viewModel, props, attrKey, activeFrameId, false)
                didEdit.value = true
            }
        }
    }
}
