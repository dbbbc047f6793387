/*
 * Applies one picked colour to every selected id at once, on the formation the player has
 * selected. Kind 0 treats the ids as dancers, and any other kind treats them as props. Each branch
 * fills an insertion-ordered map of id-only models holding the new hex. It converts that map to a
 * Realm dictionary, applies it with the COLOR_HEX key, then sets didEdit.
 */
package choreography.callbacks

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import com.alvatro.obnerel.domain.util.AttributeKey
import colors.ColorConstants
import app.player.PlayerViewModel
import app.stage.ChoreographyViewModel
import io.realm.kotlin.ext.toRealmDictionary
import com.alvatro.obnerel.domain.model.choreography.Dancer
import com.alvatro.obnerel.domain.model.choreography.Prop

// kind 0 recolours the selected dancers, otherwise the selected props.
class SelectionFillCallback(
    private val selectedIds: Set<String>,
    private val viewModel: ChoreographyViewModel,
    private val playerViewModel: PlayerViewModel,
    private val didEdit: MutableState<Boolean>,
    private val kind: Int,
) : (Color) -> Unit {
    override fun invoke(color: Color) {
        when (kind) {
            0 -> {
                val dancers: MutableMap<String, Dancer> = LinkedHashMap()
                for (id in selectedIds) {
                    // Every entry gets the same hex. For example, three selected ids give three
                    // dancers with one colour.
                    val hex = ColorConstants.toHex(color)
                    dancers.put(id, Dancer(id = id, colorHex = hex))
                }
                val attrKey = setOf(AttributeKey.COLOR_HEX)
                val activeFrameId = playerViewModel.selectedFormationFlow.value
                viewModel.applyDancers(dancers.toRealmDictionary<Dancer?>(), attrKey, activeFrameId, false)
                // didEdit is set after the apply. The done callback pushes an undo entry only when
                // this flag is true.
                didEdit.value = true
            }
            else -> {
                // With empty selectedIds the map stays empty, but an empty dictionary is still
                // applied and didEdit is still set.
                val props: MutableMap<String, Prop> = LinkedHashMap()
                for (id in selectedIds) {
                    val hex = ColorConstants.toHex(color)
                    props.put(id, Prop(id = id, colorHex = hex))
                }
                val attrKey = setOf(AttributeKey.COLOR_HEX)
                val activeFrameId = playerViewModel.selectedFormationFlow.value
                viewModel.applyProps(props.toRealmDictionary<Prop?>(), attrKey, activeFrameId, false)
                didEdit.value = true
            }
        }
    }
}
