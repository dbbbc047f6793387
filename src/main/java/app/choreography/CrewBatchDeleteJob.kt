/*
 * Deletes each id through crewRepo in turn, suspending on every call.
 */
package app.choreography

suspend inline fun CrewViewModel.deleteCrewBatch(
    ids: Set<String>
) {
    ids.forEach {
        crewRepo.deleteCrew(it)
    }
}
