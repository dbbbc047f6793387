/*
 * Feeds raw touches into a platform GestureDetector whose listener is a StageGestureRouter in mode
 * 0. Only single taps act, using the holder, squareSize and view models this object exposes to the
 * router.
 */
package app.stage2

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import app.main.MainViewModel
import app.choreo.ui.StageViewModel
import app.choreography.ui2.StageConfigViewModel
import android.content.Context
import databinding.FragmentStageScrollBinding
import app.player.PlayerViewModel
import app.stage.ChoreographyViewModel

class StageTouchGestureListener(
    context: Context,
    choreographyViewModel: ChoreographyViewModel,
    stageConfigViewModel: StageConfigViewModel,
    playerViewModel: PlayerViewModel,
    stageOnboardingViewModel: MainViewModel,
    selectionViewModel: StageViewModel,
    val holder: FragmentStageScrollBinding?
) : View.OnTouchListener {

    val playerViewModel = playerViewModel
    val selectionViewModel = selectionViewModel
    /**
     * An eighth of the timeline length, e.g. 80 gives 10. It is read once at construction, so
     * later timelineLength changes are not seen by the hit tests.
     */
    val squareSize = choreographyViewModel.timelineLength.value / 8
    val gestureDetector: GestureDetector = GestureDetector(context, StageGestureRouter(0, this))

    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        // While this player flag is true, touches are not consumed and the detector never sees
        // them.
        if (playerViewModel.mediaPlayerStateFlow.value) {
            return false
        }

        return gestureDetector.onTouchEvent(event)
    }
}
