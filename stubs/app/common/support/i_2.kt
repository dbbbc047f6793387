// Stub: minified name of the file class of app/common/support/AppUtils.kt as the decompiled code
// calls it: j = addDestination$default (navigation-compose's composable(route, arguments,
// deepLinks, content)); mask bit 2 = arguments default (empty), bit 4 = deep links default (none).
// LambdaDispatcher calls j by the file class's name and the function's (AppUtils.addDestination).
package app.common.support

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavGraphBuilder

object i_2 {
    @JvmStatic
    fun j(builder: NavGraphBuilder, route: String, arguments: List<NamedNavArgument>?, content: c0.o_2, mask: Int) =
        builder.addDestination(route, if (mask and 2 != 0) emptyList() else arguments!!, content)

    /** j, as LambdaDispatcher names it */
    @JvmStatic
    fun addDestination(builder: NavGraphBuilder, route: String, arguments: List<NamedNavArgument>?, content: c0.o_2, mask: Int) =
        j(builder, route, arguments, content, mask)
}
