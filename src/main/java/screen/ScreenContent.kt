package screen

import androidx.navigation.NavHostController
import app.iap.IapViewModel
import dimens.WindowLayout

/**
 * The box content of ScreenContainer (kind 4), receiving (BoxWithConstraintsScope, composer,
 * changed): the first commit keeps no body for it; it shows nothing.
 */
class ScreenContent(
    val windowLayout: WindowLayout?,
    val viewModel: IapViewModel,
    val navController: NavHostController?,
    val kind: Int,
) : (Any?, Any?, Any?) -> Unit {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {}
}
