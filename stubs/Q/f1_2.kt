// Stub: minified name of androidx.compose.material3.NavigationDrawerKt; c = ModalNavigationDrawer(
// drawerContent, modifier, drawerState, gesturesEnabled, scrimColor, content) in its lowered form.
package Q

import U.call
import androidx.compose.material3.DrawerState
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * Unlike the compiled ModalNavigationDrawer, this takes no default mask, so every argument is used
 * as passed, and changed is ignored.
 */
object f1_2 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun c(
        drawerContent: Function2<*, *, *>, modifier: Modifier?, drawerState: DrawerState, gesturesEnabled: Boolean,
        scrimColor: Long, content: Function2<*, *, *>, composer: Composer, changed: Int,
    ) = composer.call {
        ModalNavigationDrawer(
            drawerContent as @Composable () -> Unit,
            modifier ?: Modifier,
            drawerState,
            gesturesEnabled,
            Color(scrimColor.toULong()),
            content as @Composable () -> Unit,
        )
    }
}
