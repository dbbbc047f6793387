package app.stage

import app.choreography.repo.ChoreographyFlagAction

internal suspend fun ChoreographyViewModel.setOption0(enabled: Boolean) {
    // Flag index 0 is fixed; the sibling setters differ only here.
    repository.updateChoreography(getChoreographyId(), true, ChoreographyFlagAction(0, enabled))
}
