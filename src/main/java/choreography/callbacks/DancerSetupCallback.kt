/*
 * Turns a picked colour into a colour-only edit on the formation the player has selected. The edit
 * covers either every dancer whose id is a key of the source map or the one selected prop. Each
 * edit builds an id-only model that carries the new hex and pairs it with the COLOR_HEX attribute
 * key.
 */
package choreography.callbacks

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import app.choreography.ui3.ChoreographyScreens
import com.alvatro.obnerel.domain.util.AttributeKey
import colors.ColorConstants
import app.player.PlayerViewModel
import app.stage.ChoreographyViewModel
import io.realm.kotlin.ext.toRealmDictionary
import com.alvatro.obnerel.domain.model.choreography.Dancer
import com.alvatro.obnerel.domain.model.choreography.Prop

// kind 0: source is a map keyed by dancer id; kind 1: source is the selected prop.
class DancerSetupCallback(
    private val source: Any,
    private val viewModel: ChoreographyViewModel,
    private val playerViewModel: PlayerViewModel,
    private val didEdit: MutableState<Boolean>,
    private val kind: Int,
) : (Color) -> Unit {
    /**
     * This constructor is for the prop case. It fixes kind to 1 and reorders the arguments to
     * match the primary constructor.
     */
    constructor(
        selectedProp: Prop,
        didEdit: MutableState<Boolean>,
        viewModel: ChoreographyViewModel,
        playerViewModel: PlayerViewModel,
    ) : this(selectedProp, viewModel, playerViewModel, didEdit, 1)

    override fun invoke(color: Color) {
        when (kind) {
            0 -> {
                val dancers: MutableMap<String, Dancer> = LinkedHashMap()
                // Kind 0 must be built with a LinkedHashMap. Only its keys are read. An empty map
                // still applies an empty dictionary and sets didEdit.
                for (id in (source as LinkedHashMap<String, *>).keys) {
                    val hex = ColorConstants.toHex(color)
                    dancers.put(id, Dancer(id = id, colorHex = hex))
                }
                val attrKey = setOf(AttributeKey.COLOR_HEX)
                val frameId = playerViewModel.selectedFormationFlow.value
                viewModel.applyDancers(dancers.toRealmDictionary<Dancer?>(), attrKey, frameId, false)
                didEdit.value = true
            }
            else -> {
                // Any kind other than 0 lands here, so source must then be a Prop.
                val id = (source as Prop).id
                val hex = ColorConstants.toHex(color)
                val prop = Prop(id = id, colorHex = hex)
                val attrKey = setOf(AttributeKey.COLOR_HEX)
                ChoreographyScreens.updatePropSelection(prop, attrKey, didEdit, viewModel, playerViewModel)
            }
        }
    }
}
