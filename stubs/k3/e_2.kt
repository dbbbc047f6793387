// Stub: minified name of androidx.navigation.NamedNavArgument; a = name, b = argument.
package k3

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavArgument

typealias e_2 = NamedNavArgument

/** name */
val NamedNavArgument.a: String get() = name

/** argument */
val NamedNavArgument.b: NavArgument get() = argument
