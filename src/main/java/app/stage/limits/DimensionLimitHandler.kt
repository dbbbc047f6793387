package app.stage.limits

import android.content.Context
import app.carousel.CarouselItemFactory
import app.choreography.ui2.Paywall
import app.choreography.ui2.StageConfigViewModel

/**
 * A stage size stepper pressed past the free plan's limit (FormationUi.showStageSizeSettings):
 * the stage's paywall tip shows the customizable stage value prop (kind 2 width, kind 3 height).
 */
class DimensionLimitHandler(
    private val stageConfigViewModel: StageConfigViewModel,
    private val context: Context,
    private val kind: Int,
) : (Int) -> Unit {
    override fun invoke(value: Int) {
        stageConfigViewModel.setStagePaywallState(Paywall(CarouselItemFactory.createStageSizeTip(context, if (kind == 2) "Stage Width" else "Stage Height")))
    }
}
