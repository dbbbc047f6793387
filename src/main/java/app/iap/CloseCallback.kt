package app.iap

import activity.AppActivity
import navigation.NavController

class CloseCallback(
    private val navigator: NavController?,
    private val activity: AppActivity?,
    private val caseIndex: Int
) : Function0<Unit> {
    override fun invoke() {
        // A nonzero case pops to the start route, navigating up only if the pop succeeded.
        if (caseIndex != 0) {
            if (navigator != null) {
                if (navigator.popBackStackTo(navigator.currentEntry().startRoute, false, false)) {
                    navigator.navigateUp()
                }
            } else {
                activity?.finish()
            }
        } else if (navigator != null && navigator.currentEntry().route != "IapScreen?valueProp={valueProp}") {
            navigator.popBackStack()
        } else {
            activity?.finish()
        }
    }
}
