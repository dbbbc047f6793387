package subscription

import U.d_2
import U.s_2
import app.choreography.SubscriptionViewModel
import app.scene.ui2.SettingsScreen

/** Restart lambda of SettingsScreen (kind 1): reruns it with the captured view model. */
class SubscriptionRestart(val viewModel: SubscriptionViewModel?, val changed: Int, val kind: Int) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, ignored: Any?) {
        SettingsScreen(viewModel, composer as s_2, d_2.d0(changed or 1))
    }
}
