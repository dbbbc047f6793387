/*
 * Writes the given text to the crew through a ChoreographyWriteAction transaction.
 */
package app.crew

import app.choreography.repo.ChoreographyWriteAction

internal suspend fun CrewDetailViewModel.saveText(text: String) {
    val apply = ChoreographyWriteAction(text, 2)
    repository.runTransaction(crewId, true, apply)
}
