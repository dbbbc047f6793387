/*
 * Extension on the dancer selection state that feeds every value emitted by stateFlow into one
 * PropUpdateHandler built from the four passed models, suspending for the collection's lifetime.
 */
package app.scene

import app.stage.ChoreographyViewModel
import app.stage.DancerSelectionState as ChoreographyBase

internal suspend fun ChoreographyBase.runAnimationCoroutine(
    propertiesModel: e0.t_2<String, I8.c_2>,
    dancerSettings: y8.b_2,
    funcModel: e0.t_2<String, I8.f_2>,
    choreographyBuilder: ChoreographyViewModel,
) {
    // the shared flow never completes, so this suspends until cancelled
    stateFlow.collect(PropUpdateHandler(
        propertiesModel,
        dancerSettings,
        funcModel,
        choreographyBuilder,
    ))
}
