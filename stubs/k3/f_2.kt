// Stub: minified name of androidx.navigation.NavArgument, whose constructor (internal in the
// library) the code calls as f_2(type, isNullable); built here through NavArgument.Builder.
package k3

import androidx.navigation.NavArgument
import androidx.navigation.NavType

fun f_2(type: NavType<*>, isNullable: Boolean): NavArgument =
    NavArgument.Builder().setType(type).setIsNullable(isNullable).build()
