package app.stage

internal suspend fun ChoreographyViewModel.itemAction(index: Int) {
    // Stamps crew entry index for the current choreography id.
    repository.updateCrewTimestamp(getChoreographyId(), index)
}
