package app.player

import androidx.compose.ui.geometry.Offset
import app.stage.ChoreographyViewModel
import com.alvatro.obnerel.domain.model.choreography.Formation
import kotlin.jvm.internal.Ref

/**
 * Start of a drag on a formation's edge on the timeline (mode 0 hold, else transition): the
 * formation as it is now is kept in [savedInput], which every drag event and the end start from.
 */
class FormationDragStart(
    private val index: Int,
    @Suppress("unused") private val mode: Int,
    private val savedInput: Ref.ObjectRef<*>,
    private val viewModel: ChoreographyViewModel,
    private val snapped: Ref.BooleanRef,
) : (Offset) -> Unit {
    override fun invoke(position: Offset) {
        @Suppress("UNCHECKED_CAST")
        (savedInput as Ref.ObjectRef<Any?>).element = Formation(viewModel.formations.value[index], false)
        snapped.element = false
    }
}
