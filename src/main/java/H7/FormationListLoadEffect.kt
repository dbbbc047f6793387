/*
 * Copies the choreography's current formations into the sheet's list, replacing whatever the list
 * held.
 */
package H7

import app.stage.ChoreographyViewModel
import kotlinx.coroutines.CoroutineScope

/** FormationListSheet's load effect: fills the sheet's list with the choreography's formations. */
class FormationListLoadEffect(
    private val list: FormationListViewModel,
    private val choreographyViewModel: ChoreographyViewModel?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null view model returns early and leaves the list as it was.
        val formations = choreographyViewModel?.formations?.value ?: return
        list.e.clear()
        list.e.addAll(formations)
    }
}
