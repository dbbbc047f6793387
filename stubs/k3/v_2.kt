// Stub: minified name of androidx.navigation.NavGraphBuilder; g = provider (whose b(kclass) =
// NavigatorProvider[kclass]); i = its destinations, whose add(destination) = addDestination.
package k3

import androidx.navigation.NavDestination
import androidx.navigation.NavGraphBuilder
import androidx.navigation.Navigator
import androidx.navigation.NavigatorProvider
import kotlin.reflect.KClass

typealias v_2 = NavGraphBuilder

/** provider */
val NavGraphBuilder.g: NavigatorProvider get() = provider

/** NavigatorProvider.get(kclass) */
@Suppress("UNCHECKED_CAST")
fun NavigatorProvider.b(navigatorClass: KClass<*>): Navigator<*> =
    getNavigator((navigatorClass as KClass<Navigator<*>>).java)

/** destinations (add = addDestination) */
val NavGraphBuilder.i: Destinations get() = Destinations(this)

class Destinations(private val builder: NavGraphBuilder) {
    fun add(destination: NavDestination) = builder.addDestination(destination)
}
