// Stub: minified name of androidx.navigation.NavDestination; h(route) = route setter, K = its
// arguments (K[name] = argument: addArgument), e(deepLink) = addDeepLink.
package k3

import androidx.navigation.NavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.NavDestination

typealias s_2 = NavDestination

/** route = value */
fun NavDestination.h(route: String?) {
    this.route = route
}

/** addDeepLink */
fun NavDestination.e(deepLink: NavDeepLink) = addDeepLink(deepLink)

/** arguments (set = addArgument) */
val NavDestination.K: Arguments get() = Arguments(this)

class Arguments(private val destination: NavDestination) {
    operator fun set(name: String, argument: NavArgument) = destination.addArgument(name, argument)
}
