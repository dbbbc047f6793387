// Stub: minified name of a class of merged static helpers (androidx.compose.ui.unit IntSize ...);
// each member says what it stands for.
package r9

import U.call
import androidx.compose.runtime.collectAsState
import kotlin.math.roundToInt

object a_2 {
    /** roundToInt(Float) (kotlin.math), boxed by its Java caller (ProgressSyncCoroutine: pixels per beat) */
    @JvmStatic
    fun W(value: Float): Int = value.roundToInt()

    /** IntSize(width, height) packed */
    @JvmStatic
    fun p(width: Int, height: Int): Long = (width.toLong() shl 32) or (height.toLong() and 0xFFFFFFFFL)

    /** ProtoBufUtil.getExtensionOrNull(proto, extension) */
    @JvmStatic
    fun L(proto: Y9.G_2, extension: Any): Any? = proto.extensions[extension]

    /** Size.toPointF (android.graphics.PointF of width and height), on a packed Size */
    @JvmStatic
    fun e0(size: Long): android.graphics.PointF =
        android.graphics.PointF(Float.fromBits((size shr 32).toInt()), Float.fromBits(size.toInt()))

    /** WindowWidthSizeClass.breakpoint (dp): Compact 0, Medium 600, Expanded 840 */
    @JvmStatic
    fun B(sizeClass: Int): Float = when (sizeClass) { 2 -> 840f; 1 -> 600f; else -> 0f }

    /** IntSize.toSize(), both packed (width high, height low) */
    @JvmStatic
    fun f0(size: Long): Long =
        ((size shr 32).toInt().toFloat().toRawBits().toLong() shl 32) or
            (size.toInt().toFloat().toRawBits().toLong() and 0xFFFFFFFFL)

    /**
     * The stage's top bar, an app composable merged here by R8 (TipsPanel, with the tips drawer's
     * state and scope and two view models at their defaults). Written from its callers:
     * - a new choreography (StageConfigViewModel configMode NEW): the first commit's
     *   ComposeHelper.ChoreographyTopBar (back arrow and system back through onBackNavigation, "Next");
     * - an edited one: ActionButtons.actionBar (back, title, undo / redo, music, formation manager,
     *   help, and settings opening the drawer through DrawerToggleAction(scope, drawerState)); its
     *   back arrow and BackHandler finish the activity (edits are stored as they are made).
     * The naming dialog (U7.ChoreographyViewModel.saveDialog) is ComposeHelper.NewChoreographyDialog;
     * once named after Back (NEW_CHOREOGRAPHY_SAVE) the activity finishes, after "Next" the stage goes
     * to edit mode.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun u(
        drawerState: androidx.compose.material3.DrawerState, scope: kotlinx.coroutines.CoroutineScope,
        viewModel: Any?, second: Any?, composer: androidx.compose.runtime.Composer, changed: Int,
    ) = composer.call {
        val choreographyViewModel = viewModel as? app.stage.ChoreographyViewModel
            ?: androidx.hilt.navigation.compose.hiltViewModel<app.stage.ChoreographyViewModel>()
        val stageConfigViewModel = second as? app.choreography.ui2.StageConfigViewModel
            ?: androidx.hilt.navigation.compose.hiltViewModel<app.choreography.ui2.StageConfigViewModel>()
        val dialogViewModel = androidx.hilt.navigation.compose.hiltViewModel<U7.ChoreographyViewModel>()
        val activity = M5.findActivity(androidx.compose.ui.platform.LocalContext.current)
        val configMode = stageConfigViewModel.stageUiState.collectAsState().value.configMode
        if (configMode == app.choreography.ui2.ConfigMode.NEW) {
            app.stage.ui.ComposeHelper.ChoreographyTopBar(choreographyViewModel, dialogViewModel)
        } else {
            app.choreography.ui2.ActionButtons.actionBar(
                androidx.compose.ui.Modifier, app.choreography.ui2.DrawerToggleAction(scope, drawerState, 0),
            )
        }
        val dialog = dialogViewModel.saveDialog.collectAsState().value
        if (dialog != null) {
            androidx.compose.ui.window.Dialog(onDismissRequest = { dialogViewModel.dismissDialog() }) {
                app.stage.ui.ComposeHelper.NewChoreographyDialog(
                    navigator = {
                        if (dialog == U7.SaveDialogType.NEW_CHOREOGRAPHY_SAVE) activity?.finish()
                        else stageConfigViewModel.switchToEditMode()
                    },
                    viewModel = dialogViewModel,
                    choreographyVm = choreographyViewModel,
                )
            }
        }
    }
}
