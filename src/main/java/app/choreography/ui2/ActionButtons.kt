/*
 * Builds the choreography screen's top action bar as composable functions grouped in one object.
 * actionBar lays out a back button, the choreography title and the undo, redo, music,
 * formation-manager, help and settings buttons in one row, and installs a system back handler.
 * Each button gets its view models through hiltViewModel() defaults, so callers pass at most a
 * modifier or the drawer toggle. A tap triggers haptic feedback and runs a handler object built
 * from those view models. The help, formation-manager and settings buttons report their laid-out
 * size in dp to MainViewModel on every layout pass.
 */
package app.choreography.ui2

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.style.TextOverflow
import app.compose.util.CenteredColumn
import app.ui.theme.captionStyle
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.alvatro.obnerel.R
import app.obnerel.closures.AudioSelectionCallback
import app.helpers.AppUtils
import app.main.MainViewModel
import app.player.PlayerViewModel
import app.review.ActionTask
import app.review.ReviewViewModel
import app.scene.ui2.withScale
import app.scene.ui2.rememberAudioActionClosure
import app.stage.ChoreographyViewModel
import app.stage.ui.FormationUi
import app.choreo.ui.StageViewModel
import app.ui.support.UiUtils
import app.ui.theme.DimensionValues
import app.ui.theme.Dimens
import app.ui.theme.currentColors
import app.viewmodel.ScreenViewModel
import obnerel.ui.support.selectableClickable

object ActionButtons {

    /**
     * Shared by every button here: it is the padding around each icon, and it is also passed as
     * the help button's size.
     */
    val buttonSize = DimensionValues.buttonSize

    /**
     * Back arrow that plays a long-press haptic, closes the hosting activity if one is found, and
     * tells ReviewViewModel to stop all its activities. When no activity is found, only the haptic
     * and the stop call run.
     */
    @Composable
    fun backButton(reviewViewModel: ReviewViewModel = hiltViewModel()) {
        val haptic = LocalHapticFeedback.current
        val context = LocalContext.current
        val activity = UiUtils.findActivity(context)

        Icon(
            imageVector = FormationUi.arrowBackIosNewIcon(),
            contentDescription = "back button",
            modifier = Modifier.padding(buttonSize)
                .selectableClickable(true, {
                    haptic.performHapticFeedback(HapticFeedbackType.LongPress)

                    // finish() only schedules closing and returns at once, so the stop call below
                    // still runs during the same click.
                    activity?.finish()

                    reviewViewModel.stopAllActivities()
                }),
        )
    }


    /**
     * Root of the bar. It is the only function here that installs a back handler, so the system
     * back gesture is handled only while this bar is in composition.
     */
    @Composable
    fun actionBar(
        modifier: Modifier,
        toggleDrawer : DrawerToggleAction,
        reviewViewModel: ReviewViewModel = hiltViewModel(),
        stageViewModel: StageViewModel = hiltViewModel(),
    ) {

        val context = LocalContext.current
        val activity = UiUtils.findActivity(context)

        // Passing true keeps the handler always enabled, so the system back is always intercepted.
        // In review mode it leaves review instead of the screen; otherwise it closes the activity
        // just as the back arrow does.
        BackHandler(true) {
            if (reviewViewModel.isInReviewMode()) {
                reviewViewModel.stop()
            } else {
                activity?.finish()
            }
        }

        val dancerSelectedState by stageViewModel.dancerSelectionState.collectAsState()
        val propSelectedState by stageViewModel.propSelectionState.collectAsState()
        val emptySelection = dancerSelectedState.isEmpty() && propSelectedState.isEmpty()


        CenteredColumn(
            modifier = modifier.padding(horizontal = Dimens.horizontalPadding, vertical = 10.dp),
            content = {
                // The bar's row: back, the choreography's title, undo / redo, music, formation
                // manager, help and settings (ChoreographyConfigLambda's selection bar is not joined).
                val choreographyViewModel: ChoreographyViewModel = hiltViewModel()
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // Called with no arguments, so it resolves its own ReviewViewModel from Hilt
                    // instead of the one passed to actionBar.
                    backButton()
                    // Takes all width left after the fixed-size buttons (weight 1f). A long title
                    // is cut to one line with an ellipsis instead of pushing the buttons off the
                    // row.
                    Text(
                        text = choreographyViewModel.title.value,
                        modifier = Modifier.weight(1f),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = captionStyle(),
                    )
                    undoButton(Modifier)
                    redoButton()
                    musicButton()
                    formationManagerButton()
                    helpButton()
                    choreographySettingsButton(toggleDrawer)
                }
            }
        )
    }


    /**
     * Help button drawn by UiUtils.PlayControlButton. The measure modifier goes in as that
     * component's modifier, and the tap runs a TopBarTapAction built from the three view models.
     */
    @Composable
    fun helpButton(
        stageViewModel: StageConfigViewModel = hiltViewModel(),
        globalViewModel: MainViewModel = hiltViewModel(),
        choreographyViewModel: ScreenViewModel = hiltViewModel()
    ) {
        val haptic = LocalHapticFeedback.current

        // Pixels per dp: the sizes below are stored in dp (AbstractEncoder.rememberPixelDistance is the
        // onboarding overlay's offset, zero).
        val pixelDistance = LocalDensity.current.density

        UiUtils.PlayControlButton(
            modifier = Modifier.onGloballyPositioned {
                // Averages the measured pixel width and height with integer division, then divides
                // by density to get dp. For example, 121 by 120 px at density 3 gives 241 / 2 =
                // 120, then 120 / 3 = 40 dp.
                globalViewModel.setHelpButtonSize(
                    ((it.size.width + it.size.height) / 2) / pixelDistance
                )
            },
            size = buttonSize,
            icon = R.drawable.help_icon,
            description = "help button",
            onClick = TopBarTapAction(
                haptic,
                stageViewModel,
                globalViewModel,
                choreographyViewModel,
            ),
        )
    }


    /**
     * Undo icon whose enabled flag comes from canUndo. It differs from redoButton only in the flow
     * it reads and in passing kind = 1 instead of 0 to HapticScopeAction.
     */
    @Composable
    fun undoButton(
        modifier: Modifier,
        choreographyViewModel: ChoreographyViewModel = hiltViewModel(),
    ) {
        val haptic = LocalHapticFeedback.current

        // collectAsState recomposes the button whenever canUndo emits. The handler is rebuilt with
        // the current value, so a tap uses the state shown at the last composition.
        val enabled = choreographyViewModel.canUndo.collectAsState().value

        // The scope is tied to this button's place in composition and is cancelled when the button
        // leaves it. Any work the handler launches in it ends with the button.
        val coroutineScope = rememberCoroutineScope()

        Image(
            painter = painterResource(R.drawable.undo),


            contentDescription = "undo button",
            // Dimmed while there is nothing to undo
            modifier = withScale(g0.r_2.wrap(modifier), if (enabled) 1f else 0.3f)
                .padding(buttonSize).selectableClickable(
                    true, onClick = HapticScopeAction(
                        haptic = haptic,
                        scope = coroutineScope,
                        choreographyViewModel = choreographyViewModel,
                        enabled = enabled,
                        kind = 1
                    )
                ),
            colorFilter = ColorFilter.tint(currentColors().iconTint),
        )
    }


    /**
     * Mirror of undoButton driven by canRedo, passing kind = 0. Unlike undoButton, its modifier
     * parameter has a default.
     */
    @Composable
    fun redoButton(
        modifier: Modifier = Modifier,
        choreographyViewModel: ChoreographyViewModel = hiltViewModel(),
    ) {
        val haptic = LocalHapticFeedback.current


        val enabled = choreographyViewModel.canRedo.collectAsState().value


        val coroutineScope = rememberCoroutineScope()



        Image(
            painter = painterResource(R.drawable.redo),

            contentDescription = "redo button",
            // Dimmed while there is nothing to redo
            modifier = withScale(g0.r_2.wrap(modifier), if (enabled) 1f else 0.3f)
                .padding(buttonSize).selectableClickable(
                    true, onClick = HapticScopeAction(
                        haptic = haptic,
                        scope = coroutineScope,
                        choreographyViewModel = choreographyViewModel,
                        enabled = enabled,
                        kind = 0
                    )
                ),
            colorFilter = ColorFilter.tint(currentColors().iconTint),
        )
    }


    /**
     * Music-note button that hands HapticScopeAction-style work to ActionTask together with an
     * audio closure built from the found activity (possibly null) and the player and choreography
     * view models.
     */
    @Composable
    fun musicButton(
        musicViewModel: PlayerViewModel = hiltViewModel(),
        choreographyViewModel: ChoreographyViewModel = hiltViewModel()
    ) {
        val haptic = LocalHapticFeedback.current
        val context = LocalContext.current
        val activity = UiUtils.findActivity(context)
        val audioActionClosure = rememberAudioActionClosure(
            AudioSelectionCallback(activity, musicViewModel, choreographyViewModel)
        )
        // Survives recomposition and starts false. The same state object goes to both the tap
        // handler and AppUtils.observeViewModels, so changes made by one are seen by the other.
        val expanded: MutableState<Boolean> = remember { mutableStateOf(false) }

        Box(
            modifier = Modifier
        ){
            Image(
                painter = painterResource(R.drawable.music_note),
                contentDescription = "music button",
                modifier = Modifier.padding(buttonSize).selectableClickable(true, ActionTask(haptic, choreographyViewModel, audioActionClosure, expanded)),
                colorFilter = ColorFilter.tint(currentColors().iconTint),
            )

            // Placed inside the Box after the icon, so whatever it draws shares the icon's box and
            // stacks above it.
            AppUtils.observeViewModels(expanded)
        }


    }

    /**
     * Formation-manager button. It reports its size like the help button, but builds
     * TopBarTapAction with MainViewModel as the first argument.
     */
    @Composable
    fun formationManagerButton(
        stageViewModel: StageConfigViewModel = hiltViewModel(),
        mainViewModel: MainViewModel = hiltViewModel(),
        choreographyViewModel: ScreenViewModel = hiltViewModel()
    ) {
        val haptic = LocalHapticFeedback.current



        // Pixels per dp: the sizes below are stored in dp (AbstractEncoder.rememberPixelDistance is the
        // onboarding overlay's offset, zero).
        val pixelDistance = LocalDensity.current.density

        // onGloballyPositioned comes after padding in the chain, so the size it reports is the
        // area inside the padding, not the full touch target.
        val modifier = Modifier.padding(buttonSize).onGloballyPositioned {
            mainViewModel.setFormationButtonSize(
                ((it.size.width + it.size.height) / 2) / pixelDistance
            )
        }.selectableClickable(
            true, onClick = TopBarTapAction(
                mainViewModel,
                haptic,
                stageViewModel,
                choreographyViewModel,
            )
        )

        Image(
            painter = painterResource(R.drawable.scene_icon),
            contentDescription = "formation manager button",
            modifier = modifier,
            colorFilter = ColorFilter.tint(currentColors().iconTint)
        )
    }

    /**
     * Settings button whose tap handler gets the drawer toggle from actionBar along with the
     * haptic and view models.
     */
    @Composable
    fun choreographySettingsButton(
        toggleDrawer: DrawerToggleAction,
        mainViewModel: MainViewModel = hiltViewModel(),
        choreographyViewModel: ScreenViewModel = hiltViewModel()
    ) {
        val haptic = LocalHapticFeedback.current

        // Pixels per dp: the sizes below are stored in dp (AbstractEncoder.rememberPixelDistance is the
        // onboarding overlay's offset, zero).
        val pixelDistance = LocalDensity.current.density

        Image(
            painter = painterResource(R.drawable.settings),
            contentDescription = "choreography settings button",
            colorFilter = ColorFilter.tint(currentColors().iconTint),
            modifier = Modifier.padding(buttonSize)
                .selectableClickable(true, ActionTask(haptic, toggleDrawer, mainViewModel, choreographyViewModel))
                .onGloballyPositioned {
                    // Same dp computation as the help button. Because it sits after padding and
                    // selectableClickable, it measures the icon area inside the padding.
                    mainViewModel.setSettingsButtonSize(
                        ((it.size.width + it.size.height) / 2) / pixelDistance
                    )
                },
        )
    }
}
