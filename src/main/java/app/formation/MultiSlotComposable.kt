package app.formation

import U.call
import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import app.ui.choreography.ChoreographyContent

/**
 * The content of the "IapScreen?valueProp={valueProp}" route (kind 2), receiving
 * (AnimatedContentScope, NavBackStackEntry, composer, changed): the IAP screen opened at slide
 * [valueProp] (null: the first).
 */
class MultiSlotComposable(val valueProp: Int?, val kind: Int, val navController: NavHostController) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, entry: Any?, composer: Any?, changed: Any?): Any? {
        (composer as Composer).call { ChoreographyContent(valueProp, navController) }
        return Unit
    }
}
