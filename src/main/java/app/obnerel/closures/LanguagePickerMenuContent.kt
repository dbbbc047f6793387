/*
 * Holds several composable bodies in one Function3 class; kind picks the body and the four fields
 * change roles to suit it. Kind 0 fills a dropdown with two items, one that launches a result and
 * one that acts on the stage config view model. Kind 1 draws a stage menu and, when the player
 * asks for it, an overlay. Kind 2 fades in paywall content while the config is not busy. Any other
 * kind picks a narrow or wide screen layout from its constraints. Each body reads the composer and
 * changed flags from p2 and p3.
 */
package app.obnerel.closures

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.actions.BackAction
import app.activity.ResultLauncher
import app.choreography.ui2.StageConfigUiState
import app.choreography.ui2.StageConfigViewModel
import app.compose.lambda.ComposeHelpers
import app.export.ExportRequest
import app.formation.Formation
import app.formation.ui2.FormationUtils
import app.paywall.PaywallLambda
import app.player.PlayerViewModel
import app.scene.ui2.ScreenComposables
import app.stage.StageScrollState
import app.stage.ui.ComposeHelper
import app.ui.material.MenuComposables
import app.ui.material.SnackbarController
import app.ui.state.StateUtils
import app.ui.support.UiUtils
import app.viewmodel.ScreenViewModel
import kotlin.jvm.internal.Intrinsics

// One lambda class for several composable bodies; kind selects which one runs.
class LanguagePickerMenuContent(
    @JvmField val config: Any?,
    @JvmField val menuState: Any?,
    @JvmField val items: Any?,
    @JvmField val callbacks: Any?,
    @JvmField val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Builds kind 3 and stores the arguments in a new order: state goes to menuState, list to
     * items and onBack to callbacks.
     */
    constructor(helper: ComposeHelper, list: List<*>, state: MutableState<*>, onBack: BackAction) :
        this(helper, state, list, onBack, 3)

    /**
     * Builds kind 2, with screenViewModel as config, snackbar as items and the stage config view
     * model as callbacks.
     */
    constructor(viewModel: StageConfigViewModel, state: MutableState<*>, screenViewModel: ScreenViewModel, snackbar: SnackbarController) :
        this(screenViewModel, state, snackbar, viewModel, 2)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val scope = p1 as ColumnScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                Intrinsics.checkNotNullParameter(scope, "\$this\$DropdownMenu")
                // Skips when the flags mark the scope as unchanged. For example, changed = 16
                // gives 16 and 0x51 = 16, which skips if the composer is skipping.
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val firstText = MenuSingletons.firstItemText
                    val launcher = config as ResultLauncher
                    val state = menuState as MutableState<*>
                    val request = items as ExportRequest
                    MenuComposables.dropdownMenuItem(firstText, LauncherClickAction(launcher, state, request, 0), null, MenuSingletons.firstItemIcon, null, false, null, null, null, composer, 3078)
                    val secondText = MenuSingletons.secondItemText
                    val viewModel = callbacks as StageConfigViewModel
                    MenuComposables.dropdownMenuItem(secondText, ConfigClickAction(viewModel, 0, state), null, MenuSingletons.secondItemIcon, null, false, null, null, null, composer, 3078)
                }
            }
            1 -> {
                val scope = p1 as BoxWithConstraintsScope
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                Intrinsics.checkNotNullParameter(scope, "\$this\$BoxWithConstraints")
                // If the caller left the scope bits undecided, the composer is asked. It adds 4
                // when the scope changed and 2 when it did not. With changed = 16 and an unchanged
                // scope, the flags become 18, and 18 and 0x5b = 18, so the body skips.
                if ((changed and 0xe) == 0) {
                    changed = changed or if (composer.changed(scope)) 4 else 2
                }
                if ((changed and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val formationState = items as State<*>
                    val formation = formationState.value as Formation
                    val indexState: State<*> = callbacks as MutableState<*>
                    val index = (indexState.value as Number).toInt()
                    // Only the scope bits are forwarded to the children, together with each
                    // child's own flag.
                    val scopeFlags = changed and 0xe
                    StateUtils.showMenu(scope, config as StageScrollState, formation, index, null, null, null, composer, scopeFlags or 0x200)
                    // collectAsState makes this body recompose when showOverlay emits. The overlay
                    // is drawn only while the value is true.
                    if (StateUtils.collectAsState((menuState as PlayerViewModel).showOverlay, composer).value as Boolean) {
                        // Reads the formation and index from the states again instead of reusing
                        // the locals.
                        FormationUtils.drawOverlay(scope, formationState.value as Formation, (indexState.value as Number).toInt(), config as StageScrollState, null, null, null, composer, scopeFlags or 0x40)
                    }
                }
            }
            2 -> {
                val scope = p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                (p3 as Number).toInt()
                Intrinsics.checkNotNullParameter(scope, "\$this\$AnimatedVisibilityFade")
                // The content is visible exactly when the collected ui state is not busy.
                val visible = !(StateUtils.collectAsState((callbacks as StageConfigViewModel).uiState, composer).value as StageConfigUiState).isBusy
                val screenViewModel = config as ScreenViewModel
                val state = menuState as MutableState<*>
                val snackbar = items as SnackbarController
                UiUtils.AnimatedVisibility(visible, null, null, null, null, ComposeHelpers.composableLambda(1097837398, PaywallLambda(state, screenViewModel, snackbar, 1), composer), composer, 196608)
            }
            else -> {
                val scope = p1 as BoxWithConstraintsScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                Intrinsics.checkNotNullParameter(scope, "\$this\$BoxWithConstraints")
                // Does the same flag resolution as kind 1, done inline.
                if (((if ((changed and 0xe) == 0) changed or (if (composer.changed(scope)) 4 else 2) else changed) and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val constraints = scope.constraints
                    val width = constraints.maxWidth
                    val height = constraints.maxHeight
                    val function = callbacks as Function0<*>
                    val helper = config as ComposeHelper
                    // Narrow screens get the layout that also receives the state.
                    if (width < height) {
                        // Each branch has its own replace-group key. When the orientation flips,
                        // the old layout's slots are dropped instead of matched against the other
                        // layout.
                        composer.startReplaceGroup(1369300029)
                        ScreenComposables.narrowLayout(helper, items as List<*>, menuState as MutableState<*>, function as BackAction, composer, 448)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1369556523)
                        // The wide layout is not given menuState, only the helper, list and back
                        // action.
                        ScreenComposables.wideLayout(helper, items as List<*>, function as BackAction, composer, 64)
                        composer.endReplaceGroup()
                    }
                }
            }
        }
        return Unit
    }
}
