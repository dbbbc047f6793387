package app.intro

import app.actions.IntroAction
import app.preferences.PreferencesViewModel

/**
 * A button of the feature intro dialog: kind 0 is the primary button, kind 1 the secondary one.
 * Either way the intro counts as seen and the dialog closes before [action] runs.
 */
class IntroDialogAction(
    private val introViewModel: FeatureIntroViewModel,
    private val preferencesViewModel: PreferencesViewModel,
    private val action: IntroAction,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        preferencesViewModel.setFeatureIntroSeen(true)
        introViewModel.dismiss()
        action.invoke()
    }
}
