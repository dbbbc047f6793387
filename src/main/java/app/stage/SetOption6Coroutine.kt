package app.stage

import app.choreography.repo.ChoreographyFlagAction

internal suspend fun ChoreographyViewModel.setOption6(enabled: Boolean) {
    // Flag index 6 is fixed; the sibling setters differ only here.
    repository.updateChoreography(getChoreographyId(), true, ChoreographyFlagAction(6, enabled))
}
