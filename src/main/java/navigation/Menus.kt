package navigation

import androidx.compose.runtime.Composable
import main.MainState
import menu.MenuState

/** Composables that ComposableUpdateLambda (app/stage) restarts under Menus. */
object Menus {
    /**
     * The navigation menu (kind 19). Its body is not in the first commit and neither state has
     * members that it names: it places nothing until it is identified.
     */
    @Composable
    @Suppress("UNUSED_PARAMETER")
    fun NavigationMenu(mainState: MainState, menuState: MenuState) {
    }
}
