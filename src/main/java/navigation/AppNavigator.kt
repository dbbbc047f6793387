package navigation

import androidx.navigation.NavController

/** Navigation of the app screens over a NavController. */
class AppNavigator(val navController: NavController) {
    /** Leaves the current destination (a dialog closes). */
    fun navigateUp(): Boolean = navController.navigateUp()
}
