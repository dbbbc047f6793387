package app.stage

import app.choreography.repo.RealmListApplier

/** Writes [list] into the current choreography, updating its timestamp. */
internal suspend fun updateList(
    vm: ChoreographyViewModel,
    list: ArrayList<Any?>,
) {
    // Always passes touchTimestamp = true, so each list write bumps the timestamp.
    vm.repository.writeChoreography(
        choreographyId = vm.id,
        touchTimestamp = true,
        writeAction = RealmListApplier(0, list),
    )
}
