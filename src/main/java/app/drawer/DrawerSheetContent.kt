package app.drawer

import androidx.compose.material3.DrawerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import android.support.v4.media.session.DrawerContent

/**
 * The stage drawer's sheet content, which ComposableSlotLambda kind 3 places left to right with a
 * saved [state] (StateInitializer 4: whether the dancer list is open); [kind] 0 is that drawer. The
 * build has the drawer's content as DrawerContent (b_2.q), which keeps that state itself, so this
 * hands on to it with [drawerState]. Written from that caller.
 */
class DrawerSheetContent(
    val state: MutableState<*>,
    val kind: Int,
    val drawerState: DrawerState,
) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, changed: Any?) {
        DrawerContent(drawerState, composer as Composer, (changed as Number).toInt())
    }
}
