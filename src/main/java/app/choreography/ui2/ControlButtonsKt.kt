package app.choreography.ui2

import com.alvatro.obnerel.R
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.main.MainViewModel
import app.choreo.ui.SelectionToolBarHandler
import app.obnerel.closures.DispatchingFunction2
import app.obnerel.closures.ClickActionHandler
import obnerel.ui.support.getPlayArrowIcon
import obnerel.ui.support.selectableClickable
import app.stage.ChoreographyViewModel as ChoreographyViewModel2
import app.choreography.ui3.ChoreographyScreens
import app.compose.util.CenteredColumn
import app.ui.helpers.ComposeHelpers
import app.messages.MessageSink
import app.player.GridPlacer
import app.player.PlayerViewModel
import app.review.EditorActionRunner
import androidx.compose.foundation.Image
import app.ui.support.UiUtils
import app.ui.theme.DimensionValues
import app.ui.theme.Dimens
import app.ui.theme.currentColors
import app.viewmodel.ScreenViewModel
import app.obnerel.common.AbstractEncoder

/**
 * Size shared by all control buttons in this file.
 */
val buttonSize = DimensionValues.controlButtonSize

/**
 * Adds a new dancer to the current choreography.
 * Dimmed and blocked for touches while playback is running.
 *
 * @param playerViewModel Provides access to current player state.
 * @param choreographyViewModel Provides access to current choreography state.
 * @param mainViewModel Provides access to ui states.
 * @param messageSink Handles UI alerts and actions.
 */
@Composable
fun addDancerButton(
    playerViewModel: PlayerViewModel = viewModel(),
    choreographyViewModel: ChoreographyViewModel2 = viewModel(),
    mainViewModel: MainViewModel = viewModel(),
    messageSink: MessageSink = viewModel(),
) {
    val context = LocalContext.current
    val density = AbstractEncoder.rememberPixelDistance()
    val playing by playerViewModel.mediaPlayerStateFlow.collectAsState()
    val haptic = LocalHapticFeedback.current
    // The handler is built anew on every recomposition. Only the coroutine scope is remembered,
    // and it lives as long as this composable stays in the composition.
    val handler = SelectionToolBarHandler(haptic, choreographyViewModel, messageSink, mainViewModel, rememberCoroutineScope(
    ), playerViewModel, context)
    val mod = Modifier
        .size(buttonSize)
        .alpha(if (!playing) 1f else 0.3f)
        .let { if (playing) it.pointerInput(Unit) {
            // Swallows touches while playback runs.
            awaitPointerEventScope {
                // The loop never exits by itself. It stops only when `playing` turns false,
                // because that drops this `pointerInput` from the chain and cancels its coroutine.
                while (true) {
                    // Consuming at the Initial pass marks every change before the later click
                    // handler in the chain sees it. That handler is kept attached, so this
                    // consumption is what blocks taps during playback.
                    awaitPointerEvent(PointerEventPass.Initial).changes.forEach { change -> change.consume() }
                }
            }
        }
        else it }
        .selectableClickable(true, handler)
        .onGloballyPositioned(GridPlacer(density, mainViewModel, 2))
    Image(
        painterResource(R.drawable.ic_add_dancer),
        "add dancer button", mod, colorFilter = currentColors().iconTint.let {
            ColorFilter.tint(it, BlendMode.SrcIn)
        }
    )
}

/**
 * Adds a new prop to the current scene.
 * Dimmed and blocked for touches while playback is running.
 *
 * @param playerViewModel Provides access to current player state.
 * @param choreographyViewModel Provides access to current choreography state.
 * @param mainViewModel Provides access to ui states.
 * @param sceneViewModel Provides access to current scene state.
 * @param messageSink Handles UI alerts and actions.
 */
@Composable
fun addPropButton(
    playerViewModel: PlayerViewModel = viewModel(),
    choreographyViewModel: ChoreographyViewModel2 = viewModel(),
    mainViewModel: MainViewModel = viewModel(),
    sceneViewModel: StageConfigViewModel = viewModel(),
    messageSink: MessageSink = viewModel(),
) {
    val density = AbstractEncoder.rememberPixelDistance()
    val playing by playerViewModel.mediaPlayerStateFlow.collectAsState()
    val haptic = LocalHapticFeedback.current
    // The handler is built anew on every recomposition, so it always holds the view models passed
    // on this call.
    val buttonHandler = EditorActionRunner(haptic, choreographyViewModel, messageSink, mainViewModel, sceneViewModel)
    val mod = Modifier
        .size(buttonSize)
        .alpha(if (!playing) 1f else 0.3f)
        .let { if (playing) it.pointerInput(Unit) {
            // Swallows touches while playback runs.
            awaitPointerEventScope {
                // The loop never exits by itself. It stops only when `playing` turns false,
                // because that drops this `pointerInput` from the chain and cancels its coroutine.
                while (true) {
                    // Consuming at the Initial pass marks every change before the later click
                    // handler in the chain sees it. That handler is kept attached, so this
                    // consumption is what blocks taps during playback.
                    awaitPointerEvent(PointerEventPass.Initial).changes.forEach { change -> change.consume() }
                }
            }
        }
        else it }
        .selectableClickable(true, buttonHandler)
        .onGloballyPositioned(GridPlacer(density, mainViewModel, 3))
    Image(
        painterResource(R.drawable.ic_add_prop),
        "add prop button", mod, colorFilter = currentColors().iconTint.let {
            ColorFilter.tint(it, BlendMode.SrcIn)
        }
    )
}

/**
 * Centered column holding the core choreography controls.
 */
@Composable
fun controlsRow(modifier: Modifier = Modifier) {
    // The horizontal padding and the 10.dp bottom padding wrap the caller's modifier. They are
    // applied after anything the caller set on it.
    CenteredColumn(modifier.padding(horizontal = Dimens.horizontalPadding).padding(bottom = 10.dp)) { ControlsRowContent() }
}

/**
 * Toggles full screen mode.
 */
@Composable
fun enterFullscreenButton(
    sceneViewModel: StageConfigViewModel = viewModel(),
    screenViewModel: ScreenViewModel = viewModel(),
) {
    val haptic = LocalHapticFeedback.current
    val mod = Modifier
        .size(buttonSize)
        .selectableClickable(true, ClickActionHandler(haptic, sceneViewModel, screenViewModel, 6))
    Image(
        painterResource(R.drawable.ic_fullscreen_enter),
        "Enter Fullscreen Button", mod, colorFilter = currentColors().iconTint.let {
            ColorFilter.tint(it, BlendMode.SrcIn)
        }
    )
}

/**
 * A vertical stack with the fullscreen and 3D mode buttons.
 */
@Composable
fun controlPanel() {
    Column(
        verticalArrangement = Arrangement.spacedBy(Dimens.buttonSpacing),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Call order sets the stacking, top to bottom.
        enterFullscreenButton()
        threeDModeButton()
    }
}

/**
 * Play/pause button; enabled while the playback position is before the last entry.
 */
@Composable
fun dancerCountSlider(playerViewModel: PlayerViewModel = viewModel()) {
    // With no offsets, `lastOrNull` gives null, and `canSkip` falls back to true.
    val maxDancerIndex = playerViewModel.formationOffsetsFlow.collectAsState().value.lastOrNull()
    // The button stays enabled only while the position is at least two below the last value. With
    // a last value of 10, position 8 passes (8 < 9) and position 9 does not.
    val canSkip = maxDancerIndex?.let {
        playerViewModel.playbackPositionFlow.collectAsState().value < it - 1 } ?: true
    // This is read once per composition and passed into the action. A dialog or banner that
    // appears later shows up only after the next recomposition.
    val hasOverlay = ComposeHelpers.hasPendingDialog() || ComposeHelpers.shouldShowBanner()
    UiUtils.PlayButton(
        Modifier.size(buttonSize), buttonSize,
        if (playerViewModel.mediaPlayerStateFlow.collectAsState().value) ChoreographyScreens.createPauseIcon()
        else getPlayArrowIcon().real, canSkip,
        action = { if (!hasOverlay) playerViewModel.setPlaying(!playerViewModel.mediaPlayerStateFlow.value, null) }
    )
}

/**
 * A vertical stack with the add prop and add dancer buttons.
 */
@Composable
fun controlsSection() {
    Column(
        verticalArrangement = Arrangement.spacedBy(Dimens.buttonSpacing),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Call order sets the stacking, so the prop button sits above the dancer button.
        addPropButton()
        addDancerButton()
    }
}

/**
 * Toggles the 3D mode; the icon reflects the current mode.
 */
@Composable
fun threeDModeButton(
    sceneViewModel: StageConfigViewModel = viewModel(),
    mainViewModel: MainViewModel = viewModel(),
    screenViewModel: ScreenViewModel = viewModel(),
) {
    val context = LocalContext.current
    val activity = UiUtils.findActivity(context)
    val density = AbstractEncoder.rememberPixelDistance()
    val haptic = LocalHapticFeedback.current
    val mod = Modifier
        .size(buttonSize)
        .onGloballyPositioned(GridPlacer(density, mainViewModel, 1))
        .selectableClickable(true, EditorActionRunner(haptic, sceneViewModel, mainViewModel, screenViewModel, activity))
    // Collecting the UI state makes the icon swap on every change of `is3DEnabled`.
    val is3DMode = sceneViewModel.stageUiState.collectAsState().value.isIn3DMode
    Image(
        painterResource(if (is3DMode) R.drawable.ic_mode_2d else R.drawable.ic_mode_3d),
        "3D Mode Button", mod, colorFilter = currentColors().iconTint.let {
            ColorFilter.tint(it, BlendMode.SrcIn)
        }
    )
}
