package app.stage.limits

import android.content.Context
import app.choreography.ui2.StageConfigViewModel
import app.formation.ui2.FormationUtils

/** The stage-size paywall: the free plan's width (kind 2) or height (kind 3) limit was reached. */
class StageSizePaywall(val isWidth: Boolean) : FormationUtils()

/**
 * A stage size stepper pressed past the free plan's limit (FormationUi.showStageSizeSettings):
 * the stage-size paywall is shown (kind 2 width, kind 3 height).
 */
class DimensionLimitHandler(
    private val stageConfigViewModel: StageConfigViewModel,
    private val context: Context,
    private val kind: Int,
) : (Int) -> Unit {
    override fun invoke(value: Int) {
        stageConfigViewModel.setStagePaywallState(StageSizePaywall(kind == 2))
    }
}
