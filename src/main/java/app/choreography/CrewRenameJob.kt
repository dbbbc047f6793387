/*
 * Passes the new name, wrapped in a ChoreographyWriteAction, to crewRepo.runTransaction for the
 * given crew id.
 */
package app.choreography

import app.choreography.repo.ChoreographyWriteAction

suspend inline fun CrewViewModel.renameCrew(
    crewId: String,
    newCrewName: String
) {
    crewRepo.runTransaction(crewId, true, ChoreographyWriteAction(newCrewName, 2))
}
