package app.undo.edit

import androidx.lifecycle.viewModelScope
import app.choreography.repo.ChoreographyUpdater
import app.stage.ChoreographyViewModel
import choreography.properties.StageGrid
import com.alvatro.obnerel.domain.model.choreography.Dancer
import com.alvatro.obnerel.domain.model.choreography.Formation
import com.alvatro.obnerel.domain.model.choreography.Prop
import com.alvatro.obnerel.domain.util.AttributeKey
import io.realm.kotlin.types.RealmDictionary
import kotlinx.coroutines.launch

/**
 * One step of an undo entry of [ChoreographyViewModel.pushUndo]: applying it writes the values it
 * holds again, without recording a new undo entry (pushUndo records the opposite step itself).
 */
interface ChoreographyEdit {
    fun applyTo(viewModel: ChoreographyViewModel)
}

/** Formation [formation] at [index], as ChoreographyViewModel.setFormation writes it. */
class FormationEdit(val index: Int, val formation: Formation) : ChoreographyEdit {
    override fun applyTo(viewModel: ChoreographyViewModel) {
        viewModel.setFormation(index, formation, false)
    }
}

/**
 * Inserts [formation] at [index], as ChoreographyViewModel.updateFormation does; a null formation
 * removes the formation at [index] (the opposite step).
 */
class FormationUpdateEdit(val index: Int, val formation: Formation?) : ChoreographyEdit {
    override fun applyTo(viewModel: ChoreographyViewModel) {
        viewModel.playerScrollCoordinator.isDirty = true
        viewModel.viewModelScope.launch {
            if (formation != null) {
                viewModel.repository.updateFormation(viewModel.id, index, formation)
            } else {
                viewModel.repository.writeChoreography(viewModel.id, true, ChoreographyUpdater(index, 3))
            }
        }
    }
}

/** The [properties] of the dancers in [dancers] (per frame index) in the frames [indices]. */
class DancersEdit(
    val dancers: Map<Int, RealmDictionary<Dancer?>>,
    val indices: Set<Int>,
    val properties: Set<AttributeKey>,
) : ChoreographyEdit {
    override fun applyTo(viewModel: ChoreographyViewModel) {
        viewModel.commitDancers(dancers, indices, properties, indices.first(), false)
    }
}

/** The [properties] of the props in [props] (per frame index) in the frames [indices]. */
class PropsEdit(
    val props: Map<Int, RealmDictionary<Prop?>>,
    val indices: Set<Int>,
    val properties: Set<AttributeKey>,
) : ChoreographyEdit {
    override fun applyTo(viewModel: ChoreographyViewModel) {
        viewModel.commitProps(props, indices, properties, indices.first(), false)
    }
}

/** The stage size [size]. */
class StageSizeEdit(val size: StageGrid) : ChoreographyEdit {
    override fun applyTo(viewModel: ChoreographyViewModel) {
        viewModel.viewModelScope.launch {
            viewModel.repository.updateChoreography(viewModel.id, size)
            viewModel.playerScrollCoordinator.isDirty = true
        }
    }
}
