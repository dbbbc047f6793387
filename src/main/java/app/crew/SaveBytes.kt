/*
 * Writes the given bytes to the crew in one repository transaction.
 */
package app.crew

import app.review.LambdaDispatcher2

internal suspend fun CrewDetailViewModel.saveBytes(bytes: ByteArray) {
    val apply = LambdaDispatcher2(3, bytes)
    repository.runTransaction(crewId, true, apply)
}
