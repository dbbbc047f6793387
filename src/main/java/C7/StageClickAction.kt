/*
 * Runs one of two stage click actions chosen by kind, casting both captured values to that kind's
 * types only when clicked.
 */
package C7

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import app.player.PlayerViewModel
import app.player.ScrollSnapIndex
import app.stage.ChoreographyViewModel

/**
 * Stage click actions; kind 5 = go to the next formation (player, choreography), kind 1 = leave
 * the editor (choreography, context): the activity of the context is finished.
 */
class StageClickAction(private val first: Any?, private val kind: Int, private val second: Any?) : () -> Unit {
    override fun invoke() {
        when (kind) {
            5 -> {
                val player = first as PlayerViewModel
                val choreography = second as ChoreographyViewModel
                val last = choreography.formations.value.size - 1
                // The next index is capped at the last formation: with 4 formations and index 3
                // selected, it stays 3; with no formations, last is -1 and the check below skips
                // the seek.
                val index = (player.selectedFormationFlow.value + 1).coerceAtMost(last)
                if (index >= 0) {
                    player.onSeekPosition(ScrollSnapIndex(index, true))
                }
            }
            1 -> {
                var context: Context? = second as Context
                // Unwraps wrapper contexts until an Activity or a non-wrapper is reached; if that
                // context is not an Activity, nothing is finished.
                while (context is ContextWrapper && context !is Activity) {
                    context = context.baseContext
                }
                (context as? Activity)?.finish()
            }
            else -> throw IllegalArgumentException("unknown kind $kind")
        }
    }
}
