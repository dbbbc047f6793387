/*
 * Starts the frame loop when flag is true by building a PlayEffectFrameCallback that reuses flag
 * as its enabled state and posting it to the Choreographer. pausedState guards against a second
 * loop: it is set here before posting and cleared by the callback once flag turns false, so run
 * can be called repeatedly.
 */
package choreographer

import android.view.Choreographer
import androidx.compose.runtime.MutableState
import app.player2.MediaPlayerAdapter
import androidx.compose.foundation.ScrollState
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

class PlayEffectObserver(
    private val flag: MutableState<Boolean>,
    private val choreographer: Choreographer,
    private val player: MediaPlayerAdapter,
    private val scope: CoroutineScope,
    private val startTimeRef: Ref.LongRef,
    private val positionRef: Ref.IntRef,
    private val audioSync: ScrollState,
    private val frameRate: Int,
    private val playingState: MutableState<Boolean>,
    private val endState: MutableState<Boolean>,
    private val pausedState: MutableState<Boolean>,
) {
    fun run() {
        if (flag.value) {
            // The callback is built on every call while flag is true, even when pausedState then
            // prevents posting it.
            val frameCallback = PlayEffectFrameCallback(
                player,
                scope,
                choreographer,
                flag,
                startTimeRef,
                positionRef,
                audioSync,
                frameRate,
                playingState,
                endState,
                pausedState,
            )

            // Only post a new frame callback if none is running yet
            if (!pausedState.value) {
                pausedState.value = true
                choreographer.postFrameCallback(frameCallback)
            }
        }
    }
}
