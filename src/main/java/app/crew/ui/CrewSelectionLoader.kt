/*
 * Renames a crew to the text in crewName, stamps a fresh modification time and a new random icon
 * color, saves it, then closes the sheet. As a suspend (CoroutineScope) -> Unit it can be passed
 * where such a lambda is expected, and invoke only forwards to load. The save is launched in the
 * repository's viewModelScope and not awaited, so hiding the sheet does not wait for it and the
 * save does not run in the caller's coroutine.
 */
package app.crew.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.choreography.CrewViewModel
import app.choreography.saveCrew
import app.choreography.SheetMessage
import app.choreography.SubscriptionViewModel
import app.crew.immutable.ImmutableCrew
import colors.ColorConstants as ColorStrings
import palette.crewIconColors
import io.realm.kotlin.types.RealmInstant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
class CrewSelectionLoader(
    private val crewRepository: CrewViewModel,
    private val crew: ImmutableCrew,
    private val sessionFlow: SheetState,
    private val eventSink: SubscriptionViewModel,
    private val crewName: MutableState<String>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = load(scope)

    suspend fun load(scope: CoroutineScope) {
        val name = crewName.value
        val crewCopy = crew.copy(title = name)
        val common = RealmInstant.now()

        // Pick a random palette color other than the crew's current one.
        val otherColors = crewIconColors
            .filter { color -> ColorStrings.toHex(color) != crewCopy.iconColorHex }
        // random() throws on an empty list, which happens when the palette holds only the crew's
        // current color.
        val newColor = ColorStrings.toHex(otherColors.random())

        val crewDetails = crewCopy.copy(
            dateModified = common.epochSeconds,
            iconColorHex = newColor
        ).toCrew(true)

        crewRepository.viewModelScope.launch {
            crewRepository.saveCrew(crewDetails)
        }

        // hide() suspends until the sheet is hidden, so the sheet message is only closed after that.
        sessionFlow.hide()
        eventSink.setMessage(SheetMessage.dismiss)
    }
}
