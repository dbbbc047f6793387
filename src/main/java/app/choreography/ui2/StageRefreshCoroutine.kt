/*
 * Suspend wrapper that calls undo; HapticScopeAction launches it for any kind other than 0.
 */
package app.choreography.ui2

import app.stage.ChoreographyViewModel

class StageRefreshCoroutine(private val choreographyViewModel: ChoreographyViewModel) {
    suspend fun run() {
        choreographyViewModel.undo()
    }
}
