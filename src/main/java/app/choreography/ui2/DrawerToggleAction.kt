/*
 * Toggles a Compose drawer when invoked as a plain () -> Unit, launching the suspending open or
 * close in scope.
 */
package app.choreography.ui2

import androidx.compose.material3.DrawerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Mode 0 opens the drawer, any other mode closes it.
 */
class DrawerToggleAction(
    val scope: CoroutineScope,
    val drawerState: DrawerState,
    val mode : Int
) : ()-> Unit {

    override fun invoke() {
        // Returns at once, and the drawer animates inside the launched coroutine.
        if (mode == 0) scope.launch {
            drawerState.open()
        } else {
           scope.launch {
               drawerState.close()
           }
        }
    }
}
