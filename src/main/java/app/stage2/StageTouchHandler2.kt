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
        // The stage's mode view model is StageConfigViewModel (config mode, modals, scrolling);
        // panning the stage is its scrolling flag, isScrollingStage, which setScrolling sets.
        fragment.stageConfigViewModel.setScrolling(true)
    }
}
