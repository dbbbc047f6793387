package app.stage

import app.choreography.repo.ChoreographyFlagAction

internal suspend fun ChoreographyViewModel.setOption1(enabled: Boolean) {
    // Flag index 1 is fixed; the sibling setters differ only here.
    repository.updateChoreography(getChoreographyId(), true, ChoreographyFlagAction(1, enabled))
}
