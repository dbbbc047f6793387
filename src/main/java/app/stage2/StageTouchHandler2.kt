package app.stage2

import android.view.MotionEvent
import com.alvatro.obnerel.presentation.stage.container.StageScrollFragment

/**
 * Any scroll gesture switches the mode into panning, whatever the distances moved.
 */
class StageTouchHandler2(val fragment: StageScrollFragment) : (MotionEvent?, MotionEvent, Float, Float) -> Unit {
    override fun invoke(
        motionEvent: MotionEvent?,
        motionEvent2: MotionEvent,
        distanceX: Float,
        distanceY: Float
    ) {
        fragment.modeViewModel.setPanning(true)
    }
}
