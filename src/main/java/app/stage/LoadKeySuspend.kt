/*
 * Writes a ChoreographyWriteAction holding key and 0 to the owner's choreography repository.
 */
package app.stage

import app.choreography.repo.ChoreographyWriteAction

internal suspend fun loadKeySuspend(owner: ChoreographyViewModel, key: String?) {
    owner.repository.writeChoreography(owner.id, true, ChoreographyWriteAction(key, 0))
}
