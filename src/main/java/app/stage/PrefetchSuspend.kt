/*
 * Writes a ChoreographyUpdater holding limit and 3 to the owner's choreography repository.
 */
package app.stage

import app.choreography.repo.ChoreographyUpdater

internal suspend fun prefetchSuspend(owner: ChoreographyViewModel, limit: Int) {
    owner.repository.writeChoreography(owner.id, true, ChoreographyUpdater(limit, 3))
}
