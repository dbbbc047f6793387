/*
 * Saves a copy of a choreography under the title held in titleState, then hides the sheet and
 * sends the dismiss message. The save is launched in the repository's viewModelScope rather than
 * the caller's scope. It is therefore not cancelled with the caller and is not awaited before the
 * sheet hides.
 */
package app.choreography.ui4

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.choreography.ChoreographyViewModel
import app.choreography.SheetMessage
import app.choreography.SubscriptionViewModel
import choreography.properties.ImmutableChoreography
import io.realm.kotlin.types.RealmInstant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun CoroutineScope.loadChoreography(
    repository: ChoreographyViewModel,
    choreography: ImmutableChoreography,
    sheetState: SheetState,
    viewModel: SubscriptionViewModel,
    titleState: MutableState<String>,
) {
    // The title is read once here, so later edits to titleState do not reach the copy.
    val renamed: ImmutableChoreography = choreography.copy(title = titleState.value)
    // Copy stamped with the current time
    val duplicate = renamed.copy(dateModified = RealmInstant.now().epochSeconds).toChoreography(true)
    repository.viewModelScope.launch {
        repository.choreographyRepo.saveIfMissing(duplicate)
    }
    // hide suspends, so the dismiss message is sent only after it returns. If the coroutine is
    // cancelled during hide, no message is sent.
    sheetState.hide()
    viewModel.setMessage(SheetMessage.dismiss)
}
