package app.scene

import app.stage.ChoreographyBase
import app.stage.ChoreographyViewModel
import stage.StageSize

/**
 * Every playback event goes to one PropUpdateHandler built from these four arguments.
 */
internal suspend fun ChoreographyBase.runAnimationCoroutine(
    propertiesModel: e0.t_2,
    dancerSettings: StageSize,
    funcModel: e0.t_2,
    choreographyBuilder: ChoreographyViewModel,
) {
    // the shared flow never completes, so this suspends until cancelled
    playbackEvents.collect(PropUpdateHandler(
        propertiesModel,
        dancerSettings,
        funcModel,
        choreographyBuilder,
    ))
}
