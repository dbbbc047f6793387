package app.undo

import androidx.lifecycle.viewModelScope
import app.stage.ChoreographyViewModel
import app.undo.edit.ChoreographyEdit
import kotlinx.coroutines.launch

/** The side stage squares [squares] (the stage settings stepper's undo step). */
class SetSidestageSquares(val squares: Int) : ChoreographyEdit {
    override fun applyTo(viewModel: ChoreographyViewModel) {
        viewModel.viewModelScope.launch { viewModel.repository.updateDancerTimestamp(viewModel.id, squares) }
    }
}

/** The front stage squares [squares] (the stage settings stepper's undo step). */
class SetFrontstageSquares(val squares: Int) : ChoreographyEdit {
    override fun applyTo(viewModel: ChoreographyViewModel) {
        viewModel.viewModelScope.launch { viewModel.repository.updateFormationTimestamp(viewModel.id, squares) }
    }
}

/** The back stage squares [squares] (the stage settings stepper's undo step). */
class SetBackstageSquares(val squares: Int) : ChoreographyEdit {
    override fun applyTo(viewModel: ChoreographyViewModel) {
        viewModel.viewModelScope.launch { viewModel.repository.updateCrewTimestamp(viewModel.id, squares) }
    }
}
