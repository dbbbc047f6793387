package app.formation.config

import androidx.lifecycle.ViewModel

/**
 * The view model that FormationDialogLambda kind 0 captures for the formation config dialog. Written
 * from that call alone: no line names a member of it, and the built dialog
 * (FormationUtils.showFormationConfig) does not take it, so it has none.
 */
class FormationConfigViewModel : ViewModel()
