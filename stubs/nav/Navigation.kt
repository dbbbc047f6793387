// Stub: navigation-compose names as the renamed decompiled code calls them (LambdaDispatcher kind
// 26, the app's routes): NavGraphBuilder; NavController = the host's NavHostController;
// NavTypeDefault = NavType (defaultType = NavType.StringType, the argument type when none is set);
// NavArgs(type, isNullable) = NavArgument (k3.f_2); NavArgWrapper(argument, name) = NamedNavArgument
// (k3.e_2).
package nav

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavArgument
import androidx.navigation.NavType

typealias NavGraphBuilder = androidx.navigation.NavGraphBuilder

typealias NavController = androidx.navigation.NavHostController

typealias NavTypeDefault = NavType<*>

/** NavType.StringType */
val NavType.Companion.defaultType: NavType<*> get() = NavType.StringType

fun NavArgs(type: NavType<*>, isNullable: Boolean): NavArgument = k3.f_2(type, isNullable)

fun NavArgWrapper(argument: NavArgument, name: String): NamedNavArgument = k3.e_2(argument, name)
