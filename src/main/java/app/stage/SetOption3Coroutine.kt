package app.stage

import app.choreography.repo.ChoreographyFlagAction

internal suspend fun ChoreographyViewModel.setOption3(enabled: Boolean) {
    // Flag index 3 is fixed; the sibling setters differ only here.
    repository.updateChoreography(getChoreographyId(), true, ChoreographyFlagAction(3, enabled))
}
