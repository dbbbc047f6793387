/*
 * Moves a ScrollState once per frame so it follows audio playback. It first checks whether
 * playback has reached the buffered position, then scrolls to a target computed at frameRate units
 * per second. startRef and positionRef hold the time anchor and scroll anchor that later runs
 * continue from.
 */
package choreographer

import android.util.Log
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.runtime.MutableState
import app.player2.MediaPlayerAdapter
import androidx.compose.runtime.State
import kotlin.jvm.internal.Ref

class PlayEffectCoroutine(
    private val startTime: Long,
    private val player: MediaPlayerAdapter,
    private val startRef: Ref.LongRef,
    private val positionRef: Ref.IntRef,
    private val audioSync: ScrollState,
    private val frameRate: Int,
    private val playingState: MutableState<Boolean>,
    private val endState: State<Boolean>,
) {
    suspend fun run() {
        // Check if the audio will end by next frame
        val willAudioEnd = startTime >= player.bufferedPosition

        // Remember where the audio ended and stop the player
        if (!playingState.value && player.bufferedPosition > 0 && willAudioEnd) {
            Log.d("PlayEffect", "============ WILL AUDIO END ============")
            startRef.element = System.currentTimeMillis()
            positionRef.element = audioSync.value
            player.player.playWhenReady = false
        }

        playingState.value = (player.bufferedPosition == 0L) || willAudioEnd

        val position = if (endState.value && !playingState.value) {
            // When playback has ended and is not playing, the target is the player time converted
            // to units, e.g. 2000 ms at frameRate 60 gives 120.0.
            startTime * frameRate / 1000.0
        } else {
            val time = frameRate / 1000.0 * (System.currentTimeMillis() - startRef.element)
            positionRef.element + time
        }

        // scrollBy takes a delta, so subtracting the current value lands on the truncated target.
        audioSync.scrollBy((position.toInt() - audioSync.value).toFloat())
    }
}
