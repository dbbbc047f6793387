/*
 * Closes the current screen in one of two ways picked by caseIndex: nonzero returns to the graph's
 * start destination, zero pops a single entry, and each falls back to finishing the activity.
 */
package app.iap

import android.app.Activity
import androidx.navigation.NavController

class CloseCallback(
    private val navigator: NavController?,
    private val activity: Activity?,
    private val caseIndex: Int
) : Function0<Unit> {
    override fun invoke() {
        if (caseIndex != 0) {
            if (navigator != null) {
                // The start route is the navigation graph's start destination.
                if (navigator.popBackStack(navigator.graph.startDestinationRoute!!, false, false)) {
                    // navigateUp runs only when the pop to the start route succeeded.
                    navigator.navigateUp()
                }
            } else {
                activity?.finish()
            }
        } else if (navigator != null && navigator.currentBackStackEntry?.destination?.route != "IapScreen?valueProp={valueProp}") {
            navigator.popBackStack()
        } else {
            activity?.finish()
        }
    }
}
