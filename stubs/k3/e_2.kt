// Stub: minified name of androidx.navigation.NamedNavArgument; a = name, b = argument.
package k3

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavArgument

typealias e_2 = NamedNavArgument

/** name */
val NamedNavArgument.a: String get() = name

/** argument */
val NamedNavArgument.b: NavArgument get() = argument

/**
 * NamedNavArgument(name, argument) (internal in the library), called with the argument first (the
 * other order is the constructor's): navArgument(name) with the argument's fields.
 */
fun e_2(argument: NavArgument, name: String): NamedNavArgument = androidx.navigation.navArgument(name) {
    type = argument.type
    nullable = argument.isNullable
    if (argument.isDefaultValuePresent) defaultValue = argument.defaultValue
}
