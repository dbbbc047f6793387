/*
 * Keeps the arguments of one ScreenContainer call so that each invoke repeats that call with
 * whatever composer it is given.
 */
package callbacks

import androidx.navigation.NavHostController
import U.d_2
import U.s_2
import app.iap.IapViewModel
import app.scene.ui2.ScreenContainer
import dimens.WindowLayout

/** Restart lambda of ScreenContainer (kind 20): reruns it with the captured arguments. */
class ScreenRestart(
    val modifier: g0.r_2?,
    val windowLayout: WindowLayout?,
    val navController: NavHostController?,
    val viewModel: IapViewModel?,
    val changed: Int,
    val kind: Int,
) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, ignored: Any?) {
        // Sets the lowest bit of changed before d_2.d0 receives it; a composer that is not an s_2
        // makes the cast throw.
        ScreenContainer(modifier, windowLayout, navController, viewModel, composer as s_2, d_2.d0(changed or 1))
    }
}
