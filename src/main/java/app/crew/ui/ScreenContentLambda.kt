/*
 * Holds everything PlayerScreen needs and exposes it as a (Composer, Int) -> Unit content lambda,
 * so the screen can be handed to a host that calls it with a composer.
 */
package app.crew.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.choreography.CrewViewModel
import app.choreography.SubscriptionViewModel
import app.dance.MathAndComposeUtils
import app.export.ExportableSelection
import app.messages.MessageSink
import app.viewmodel.ScreenViewModel
import kotlinx.coroutines.CoroutineScope

class ScreenContentLambda(
    private val scope: CoroutineScope,
    private val crewState: MessageSink,
    private val eventSink: SubscriptionViewModel,
    private val crewListState: CrewViewModel,
    private val onLoadCrew: ScreenViewModel,
    private val sessionFlow: ExportableSelection,
    private val crewName: Int,
    private val reselectedState: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Both branches make the same call, so reselectedState does not change what is drawn.
        when (reselectedState) {
            // The changed flags come from crewName with bit 0 set rather than from the incoming
            // changed value; for example, crewName 4 becomes 5 before updateChangedFlags.
            0 -> MathAndComposeUtils.PlayerScreen(scope, crewState, eventSink, crewListState, onLoadCrew, sessionFlow, composer, updateChangedFlags(crewName or 1))
            else -> MathAndComposeUtils.PlayerScreen(scope, crewState, eventSink, crewListState, onLoadCrew, sessionFlow, composer, updateChangedFlags(crewName or 1))
        }
    }
}
