// Stand-in (library internal): androidx.compose.material.ripple.StateLayer (internal to the
// library): the hover / focus / drag layer of a ripple. d(interaction, scope) = handleInteraction;
// the stand-in keeps the current interactions and draws nothing.
package D

import androidx.compose.foundation.interaction.Interaction
import kotlinx.coroutines.CoroutineScope

class j(
    @JvmField val bounded: Boolean,
    @JvmField val rippleAlpha: Any?,
) {
    val interactions = ArrayList<Interaction>()

    /** handleInteraction */
    fun d(interaction: Interaction, scope: CoroutineScope) {
        when (interaction) {
            is androidx.compose.foundation.interaction.HoverInteraction.Exit -> interactions.remove(interaction.enter)
            is androidx.compose.foundation.interaction.FocusInteraction.Unfocus -> interactions.remove(interaction.focus)
            is androidx.compose.foundation.interaction.DragInteraction.Stop -> interactions.remove(interaction.start)
            is androidx.compose.foundation.interaction.DragInteraction.Cancel -> interactions.remove(interaction.start)
            else -> interactions.add(interaction)
        }
    }
}
