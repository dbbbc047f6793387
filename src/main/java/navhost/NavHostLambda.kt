package navhost

import U.call
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.carousel.CarouselItemFactory.createCarouselItems
import app.ui.choreography.ChoreographyContent
import app.ui.screens.HomeScreen
import com.alvatro.obnerel.presentation.crew_detail.CrewDetailScreen
import purchase.PostPurchaseScreen

/**
 * The content of the routes that LambdaDispatcher kind 26 registers, receiving
 * (AnimatedContentScope, NavBackStackEntry, composer, changed); the first commit keeps no body for
 * it (written from its callers): kind 0 the home screen, 1 the crew detail, 2 the post-purchase
 * screen, 3 the paywall at the route's value prop.
 */
class NavHostLambda(val navController: NavHostController, val kind: Int) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, entry: Any?, composer: Any?, changed: Any?): Any? {
        (composer as Composer).call {
            when (kind) {
                0 -> HomeScreen(hiltViewModel(), hiltViewModel(), navController)
                1 -> CrewDetailScreen { navController.popBackStack() }
                2 -> PostPurchaseScreen(navController)
                else -> {
                    // The gates pass the value prop's type name (as IapActivity's "valueProp" extra); the
                    // screen opens at that carousel item.
                    val valueProp = (entry as NavBackStackEntry).arguments?.getString("valueProp")
                    val index = createCarouselItems(LocalContext.current).indexOfFirst { it.type.name == valueProp }
                    ChoreographyContent(index.takeIf { it >= 0 }, navController)
                }
            }
        }
        return Unit
    }
}
