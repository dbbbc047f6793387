package app.stage

internal suspend fun loadChoreography(
    vm: ChoreographyViewModel,
) {
    // Loads by the view model's current choreographyId, and returns nothing to the caller.
    vm.repository.loadChoreography(vm.choreographyId)
}
