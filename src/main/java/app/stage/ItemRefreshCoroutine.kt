package app.stage

internal suspend fun ChoreographyViewModel.itemRefresh(index: Int) {
    // Stamps formation entry index for the current choreography id.
    repository.updateFormationTimestamp(getChoreographyId(), index)
}
