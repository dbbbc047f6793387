package J7

import app.player.PlayerViewModel
import app.player.ScrollSnapIndex

/** Transport panel click actions on the player; kind 2 = go to the previous formation. */
class PreviousFormationAction(private val player: PlayerViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            2 -> {
                // The back button is shown only past the first formation, so index - 1 is >= 0.
                val index = (player.selectedFormationFlow.value - 1).coerceAtLeast(0)
                player.onSeekPosition(ScrollSnapIndex(index, true))
            }
            else -> throw IllegalArgumentException("unknown kind $kind")
        }
    }
}
