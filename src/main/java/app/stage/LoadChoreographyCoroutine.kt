package app.stage

internal suspend fun loadChoreography(
    vm: ChoreographyViewModel,
) {
    // Loads by the view model's current choreographyId, and returns nothing to the caller.
    // loadChoreography is the repository's getChoreography; choreographyId is the view model's id.
    vm.repository.getChoreography(vm.id)
}
