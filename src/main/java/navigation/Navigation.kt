package navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import app.main.MainViewModel
import app.review.LambdaDispatcher
import routes.Route

/** Composables that ComposableUpdateLambda (app/stage) restarts under Navigation. */
object Navigation {
    /**
     * The app's navigation host on [navController] (kind 15): the routes that LambdaDispatcher kind
     * 26 registers, the home screen first, as AppNavigation hosts them.
     */
    @Composable
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun AppNavHost(navController: NavHostController, mainViewModel: MainViewModel) {
        NavHost(navController, startDestination = "HomeScreen", builder = LambdaDispatcher(26, navController) as NavGraphBuilder.() -> Unit)
    }

    /**
     * The screen of a route (kind 16). Its body is not in the first commit and the route has no
     * members that it names: it places nothing until it is identified.
     */
    @Composable
    @Suppress("UNUSED_PARAMETER")
    fun RouteScreen(route: Route, mainViewModel: MainViewModel) {
    }
}
