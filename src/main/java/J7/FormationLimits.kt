package J7

import app.stage.ChoreographyViewModel

/** A formation can be duplicated while there are fewer than 200 (the formation limit). */
fun canDuplicateFormation(viewModel: ChoreographyViewModel): Boolean =
    viewModel.formationCount.intValue < 200

/** A formation can be deleted while more than one is left. */
fun canDeleteFormation(viewModel: ChoreographyViewModel): Boolean =
    viewModel.formationCount.intValue > 1
