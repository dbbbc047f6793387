/*
 * Drives the per-frame loop. On each Choreographer frame, while enabledState is true, it reads the
 * player position, launches a PlayEffectCoroutine with it in the given scope and reposts itself
 * for the next frame. Once enabledState turns false it stops reposting and clears pausedState,
 * which PlayEffectObserver treats as the marker that a loop is running.
 */
package choreographer

import android.view.Choreographer
import androidx.compose.runtime.MutableState
import app.player2.MediaPlayerAdapter
import androidx.compose.runtime.State
import androidx.compose.foundation.ScrollState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

class PlayEffectFrameCallback(
    private val player: MediaPlayerAdapter,
    private val scope: CoroutineScope,
    private val choreographer: Choreographer,
    private val enabledState: State<Boolean>,
    private val startTimeRef: Ref.LongRef,
    private val positionRef: Ref.IntRef,
    private val audioSync: ScrollState,
    private val frameRate: Int,
    private val playingState: MutableState<Boolean>,
    private val endState: State<Boolean>,
    private val pausedState: MutableState<Boolean>,
) : Choreographer.FrameCallback {
    override fun doFrame(frameTimeNanos: Long) {
        if (enabledState.value) {
            // The position is read on the frame callback before launching, so the coroutine works
            // with the value for this frame.
            val startTime = player.position
            scope.launch {
                PlayEffectCoroutine(
                    startTime,
                    player,
                    startTimeRef,
                    positionRef,
                    audioSync,
                    frameRate,
                    playingState,
                    endState,
                ).run()
            }
            choreographer.postFrameCallback(this)
        } else {
            pausedState.value = false
        }
    }
}
