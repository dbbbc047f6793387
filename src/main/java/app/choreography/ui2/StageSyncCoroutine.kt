/*
 * Suspend wrapper that calls redo; HapticScopeAction launches it for kind 0.
 */
package app.choreography.ui2

import app.stage.ChoreographyViewModel

class StageSyncCoroutine(private val choreographyViewModel: ChoreographyViewModel) {
    suspend fun run() {
        choreographyViewModel.redo()
    }
}
