package app.stage

import app.choreography.repo.ChoreographyFlagAction

internal suspend fun ChoreographyViewModel.setOption4(enabled: Boolean) {
    // Flag index 4 is fixed; the sibling setters differ only here.
    repository.updateChoreography(getChoreographyId(), true, ChoreographyFlagAction(4, enabled))
}
