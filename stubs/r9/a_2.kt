// Stub: minified name of a class of merged static helpers (androidx.compose.ui.unit IntSize ...);
// each member says what it stands for.
package r9

import U.call
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.unit.dp

object a_2 {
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
     * - an edited one: the choreography's title (app.stage ChoreographyViewModel.title) centred on one
     *   line as ChoreographyTopBar lays its centre text, with a back arrow and system back that finish
     *   the activity as ActionButtons.backButton / actionBar's BackHandler do (edits are stored as they
     *   are made), and ActionButtons.musicButton. ActionButtons.actionBar itself (through
     *   LanguagePickerMenuContent kind 2 and PaywallLambda kind 1, which opens the drawer with
     *   DrawerToggleAction(scope, drawerState)) compiles but is not joined: in its place the stage's
     *   dancers get no size (StageSelectTest).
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
            androidx.activity.compose.BackHandler(true) { activity?.finish() }
            androidx.compose.foundation.layout.Box(
                androidx.compose.ui.Modifier.fillMaxWidth(1.0f).padding(horizontal = 20.dp, vertical = 10.dp),
            ) {
                app.ui.helpers.AppIconButton(
                    icon = app.stage.ui.FormationUi.arrowBackIosNewIcon(),
                    onClick = { activity?.finish() },
                )
            }
            // ActionButtons.choreographySettingsButton: ActionTask 7 opens
            // the stage's drawer (DrawerContent) through DrawerToggleAction.
            val haptic = androidx.compose.ui.platform.LocalHapticFeedback.current
            val openDrawer = app.choreography.ui2.DrawerToggleAction(scope, drawerState, 0)
            val mainViewModel = androidx.hilt.navigation.compose.hiltViewModel<app.main.MainViewModel>()
            val screenViewModel = androidx.hilt.navigation.compose.hiltViewModel<app.viewmodel.ScreenViewModel>()
            androidx.compose.foundation.layout.Box(
                androidx.compose.ui.Modifier.fillMaxWidth(1.0f).padding(horizontal = 20.dp, vertical = 10.dp),
                contentAlignment = androidx.compose.ui.Alignment.CenterEnd,
            ) {
                // ActionButtons.actionBar's music button (the picker; the music menu once music is set).
                androidx.compose.foundation.layout.Box(androidx.compose.ui.Modifier.padding(end = 32.dp)) {
                    app.choreography.ui2.ActionButtons.musicButton()
                }
                androidx.compose.foundation.Image(
                    painter = androidx.compose.ui.res.painterResource(com.alvatro.obnerel.R.drawable.settings),
                    contentDescription = "choreography settings button",
                    modifier = androidx.compose.ui.Modifier.clickable(
                        onClick = app.review.ActionTask(haptic, openDrawer, mainViewModel, screenViewModel),
                    ),
                )
            }
            androidx.compose.foundation.layout.Box(
                androidx.compose.ui.Modifier.fillMaxWidth(1.0f).padding(horizontal = 100.dp, vertical = 10.dp),
                contentAlignment = androidx.compose.ui.Alignment.Center,
            ) {
                androidx.compose.material3.Text(
                    text = choreographyViewModel.title.value,
                    overflow = androidx.compose.ui.text.style.TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = app.ui.theme.captionStyle(),
                )
            }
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
